/*
 * Exercises the json package's JsonPrimitive and TypeAdapter with Gson's JsonWriter and the
 * project's stream.JsonReader. The first test pins how a primitive converts, compares and hashes
 * across booleans, numbers, strings and characters. The second runs a string adapter through
 * fromJson and toJsonTree. It then wraps that adapter in NullSafeTypeAdapter to check that JSON
 * null maps to Java null in both directions.
 */
package json;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import org.junit.Test;
import stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonIOException;

public class JsonTest {
    static class StringAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            writer.value(value);
        }

        @Override
        public String read(JsonReader reader) {
            // read declares no IOException here, so the checked exception from the source is
            // rethrown as Gson's unchecked JsonIOException.
            try {
                return reader.source.nextString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
    }

    @Test
    public void primitiveReadsComparesAndHashes() {
        // Boolean parsing is expected to ignore case, so "TRUE" gives true, while another word
        // such as "yes" gives false.
        assertTrue(new JsonPrimitive("TRUE").getAsBoolean());
        assertFalse(new JsonPrimitive("yes").getAsBoolean());
        assertEquals(12L, new JsonPrimitive("12").getAsNumber().longValue());
        assertEquals(1.5, new JsonPrimitive("1.5").getAsNumber().doubleValue(), 0);
        assertEquals("5", new JsonPrimitive(5).getAsString());
        assertEquals("false", new JsonPrimitive(false).getAsString());
        // Integral numbers are expected to compare by value whatever their boxed type, and 5L to
        // hash to 5.
        assertEquals(new JsonPrimitive(5), new JsonPrimitive(5L));
        assertEquals(5, new JsonPrimitive(5L).hashCode());
        // 1 and 1.0 are expected to be equal, and NaN equal to NaN, even though NaN == NaN is
        // false in Java.
        assertEquals(new JsonPrimitive(1), new JsonPrimitive(1.0));
        assertEquals(new JsonPrimitive(Double.NaN), new JsonPrimitive(Float.NaN));
        // A string is expected not to equal a number with the same text.
        assertNotEquals(new JsonPrimitive("1"), new JsonPrimitive(1));
        JsonPrimitive character = new JsonPrimitive("b");
        // setValue with a char is expected to store it as the one-character string "a", which
        // equals new JsonPrimitive("a") and hashes like "a".
        character.setValue('a');
        assertEquals(new JsonPrimitive("a"), character);
        assertEquals("a".hashCode(), character.hashCode());
    }

    @Test
    public void adaptersReadAndWrite() throws IOException {
        TypeAdapter<String> adapter = new StringAdapter();
        assertEquals("abc", adapter.fromJson(new StringReader("\"abc\"")));
        assertEquals(new JsonPrimitive("abc"), adapter.toJsonTree("abc"));
        // This adapter's read is never called; only toJsonTree is checked, and it must give a
        // primitive equal to 0.75f.
        assertEquals(new JsonPrimitive(0.75f), new TypeAdapter<Float>() {
            public void write(JsonWriter writer, Float value) throws IOException { writer.value(value.floatValue()); }
            public Float read(JsonReader reader) { return null; }
        }.toJsonTree(0.75f));

        NullSafeTypeAdapter nullSafe = new NullSafeTypeAdapter(adapter);
        assertNull(nullSafe.fromJson(new StringReader("null")));
        assertEquals("x", nullSafe.fromJson(new StringReader("\"x\"")));
        StringWriter out = new StringWriter();
        nullSafe.write(new JsonWriter(out), null);
        assertEquals("null", out.toString());
        // toJsonTree of null is expected to give Java null, not a JSON null element.
        assertNull(nullSafe.toJsonTree(null));
        assertEquals(new JsonPrimitive("y"), nullSafe.toJsonTree("y"));
    }
}
