/*
 * Empty interface passing its own type argument to both Keyed and SelfBounded.
 */
package generics;

public interface SelfBoundedExtendable<A extends SelfBoundedExtendable<?>> extends Keyed<A>, SelfBounded<A>
{
}
