/*
 * Marker interface joining MarkerType and TagType; it declares no methods.
 */
package generics;

public interface BaseType extends MarkerType, TagType
{
}
