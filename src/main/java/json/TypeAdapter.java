/*
 * Base for adapters that write a value to a JsonWriter and read one back from a JsonReader.
 * toJsonTree and fromJson build on these two abstract methods to produce a JsonElement tree or to
 * parse from a character Reader.
 */
package json;

import java.io.IOException;
import java.io.Reader;
import tree.JsonTreeWriter;
import stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonIOException;

/**
 * An API for types that support both reading and writing custom JSON
 * content.
 *
 */
public abstract class TypeAdapter<T> {
    public abstract void write(JsonWriter writer, T value) throws IOException;

    public abstract T read(JsonReader reader);

    public final JsonElement toJsonTree(T value) {
        try {
            JsonTreeWriter jsonWriter = new JsonTreeWriter();
            write(jsonWriter, value);
            // A non-empty stack means write left an array or object unclosed, so there is no
            // single finished element to return.
            if (!jsonWriter.stack.isEmpty()) {
                throw new IllegalStateException("Expected one JSON element but was " + jsonWriter.stack);
            } else {
                return jsonWriter.product;
            }
        } catch (IOException e) {
            // Rethrown as the unchecked JsonIOException, so callers need no throws clause.
            throw new JsonIOException(e);
        }
    }

    public final T fromJson(Reader input) {
        // The input is wrapped and read for one value; this method does not close it.
        JsonReader reader = new JsonReader(input);
        return read(reader);
    }
}
