/*
 * Declares no methods; combines Mergeable, parameterised on itself, with ChainedType.
 */
package generics;

public interface ChainedSelfType extends Mergeable<ChainedSelfType>, ChainedType
{
}
