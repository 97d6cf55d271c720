/*
 * Empty generic interface whose type parameter must itself be some Keyed.
 */
package generics;

public interface Keyed<I extends Keyed<?>>
{
}
