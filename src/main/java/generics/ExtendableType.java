/*
 * Empty self-referential interface; passes its type argument to SelfBounded, Keyed stays raw.
 */
package generics;

public interface ExtendableType<A extends ExtendableType<?>> extends SelfBounded<A>, MarkerType, Keyed, TagType
{
}
