/*
 * An empty interface: it can tag types or bound generics but adds no behaviour.
 */
package generics;

public interface TagType
{
}
