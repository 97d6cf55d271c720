/*
 * Overrides each scalar write so the value is captured as a JsonElement instead of being written
 * out: put stores it in product and returns this, so calls chain as on JsonWriter. Each write
 * replaces the one before, so after several values product holds only the last.
 */
package tree;

import java.io.PipedWriter;
import java.util.ArrayList;
import java.util.List;
import json.JsonElement;
import json.JsonPrimitive;
import com.google.gson.stream.JsonWriter;

/**
 * Collects a single written value as a JsonElement in product; a JSON null leaves it null.
 * Arrays and objects have no element type here: they reach the base writer, whose unconnected
 * pipe fails with an IOException.
 */
public class JsonTreeWriter extends JsonWriter {
    public final List<JsonElement> stack = new ArrayList<JsonElement>();
    public JsonElement product;

    public JsonTreeWriter() {
        super(new PipedWriter());
    }

    private JsonWriter put(JsonElement element) {
        this.product = element;
        return this;
    }

    @Override
    public JsonWriter nullValue() {
        // A null String, Boolean or Number below lands here too, leaving product null.
        return put(null);
    }

    @Override
    public JsonWriter value(String value) {
        return put(value == null ? null : new JsonPrimitive(value));
    }

    @Override
    public JsonWriter value(boolean value) {
        // Primitive overloads cannot be null, so they always yield a JsonPrimitive.
        return put(new JsonPrimitive(value));
    }

    @Override
    public JsonWriter value(Boolean value) {
        return put(value == null ? null : new JsonPrimitive(value));
    }

    @Override
    public JsonWriter value(double value) {
        return put(new JsonPrimitive(value));
    }

    @Override
    public JsonWriter value(float value) {
        return put(new JsonPrimitive(value));
    }

    @Override
    public JsonWriter value(long value) {
        return put(new JsonPrimitive(value));
    }

    @Override
    public JsonWriter value(Number value) {
        return put(value == null ? null : new JsonPrimitive(value));
    }
}
