package json;

/**
 * A JSON value. JsonPrimitive is the only kind this project builds.
 */
public abstract class JsonElement {
}
