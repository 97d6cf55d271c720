/*
 * Empty generic interface whose type parameter must itself be some SelfBounded.
 */
package generics;

public interface SelfBounded<B extends SelfBounded<?>>
{
}
