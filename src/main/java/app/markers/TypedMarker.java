package app.markers;

/**
 * Generic marker interface.
 *
 * @param <T> the marked type
 */
@Deprecated
public interface TypedMarker<T> {
}
