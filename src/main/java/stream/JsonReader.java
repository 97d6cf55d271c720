/*
 * Wraps Gson's streaming reader so that peek and nextNull throw the unchecked JsonIOException
 * instead of IOException, so callers need no throws clause.
 */
package stream;

import java.io.IOException;
import java.io.Reader;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

/**
 * Reads JSON tokens through Gson's reader; I/O failures come back as JsonIOException.
 */
public class JsonReader {
    public final com.google.gson.stream.JsonReader source;

    public JsonReader(Reader reader) {
        this.source = new com.google.gson.stream.JsonReader(reader);
    }

    public JsonToken peek() {
        try {
            return this.source.peek();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void nextNull() {
        try {
            // Gson throws IllegalStateException here when the next token is not a null; that
            // passes through unwrapped.
            this.source.nextNull();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
