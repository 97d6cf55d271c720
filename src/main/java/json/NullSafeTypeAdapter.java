/*
 * Wraps another TypeAdapter so that JSON null maps to Java null in both directions. Every non-null
 * token or value is passed on to the delegate.
 */
package json;

import java.io.IOException;
import stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class NullSafeTypeAdapter extends TypeAdapter{

    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate){
        this.delegate = delegate;
    }
    @Override
    public Object read(JsonReader reader) {
        // The null token is consumed with nextNull so the reader moves past it before null is
        // returned, and the delegate never sees it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            return this.delegate.read(reader);
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
           delegate.write(writer, value);
        }
    }
}
