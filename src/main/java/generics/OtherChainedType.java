/*
 * Empty interface: a ChainedType that is Upgradable with itself as argument.
 */
package generics;

public interface OtherChainedType extends Upgradable<OtherChainedType>, ChainedType
{
}
