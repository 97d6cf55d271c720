/*
 * Empty generic interface with one unbounded type parameter and no methods.
 */
package generics;

public interface Wrapper<B>
{
}
