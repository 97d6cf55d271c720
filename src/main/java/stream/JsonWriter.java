package stream;

import java.io.Writer;

/**
 * Writes JSON text through Gson's writer.
 */
public class JsonWriter extends com.google.gson.stream.JsonWriter {
    public JsonWriter(Writer writer) {
        super(writer);
    }
}
