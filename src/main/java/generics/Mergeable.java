/*
 * Empty generic interface; its type parameter is bounded by raw Mergeable.
 */
package generics;

public interface Mergeable<M extends Mergeable>
{
}
