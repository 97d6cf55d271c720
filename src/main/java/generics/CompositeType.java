/*
 * Empty interface adding raw Mergeable and Upgradable to ChainedType's supertypes.
 */
package generics;

public interface CompositeType extends ChainedType, Mergeable, Upgradable
{
}
