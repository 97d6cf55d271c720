/*
 * Empty interface extending BaseType and repeating TagType, which BaseType already extends.
 */
package generics;

public interface ChainedType extends BaseType, TagType
{
}
