/*
 * getType reports String as the parsed type; parse reads the stream to its end and decodes it,
 * leaving the stream open.
 */
package parsers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/** Reads a response body as UTF-8 text. */
public class TextParser {

    public Type getType() {
        return String.class;
    }

    public String parse(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
