/*
 * Empty generic interface; its type parameter is bounded by raw Upgradable.
 */
package generics;

public interface Upgradable<U extends Upgradable>
{
}
