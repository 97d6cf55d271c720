/*
 * Turns a ParamMultimap into an application/x-www-form-urlencoded body, encoding each name and
 * value as UTF-8 anew every time the body is written.
 */
package httpbody;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import asynchttp.ParamMultimap;

/** An url-encoded form body, encoded from its parameters when it is written. */
public class FormBody {
    public final ParamMultimap parameters;

    public FormBody(ParamMultimap parameters) {
        this.parameters = parameters;
    }

    public String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    public byte[] encode() throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : parameters.entrySet()) {
            // Each value becomes its own name=value pair; a name with an empty list writes
            // nothing, and a null value is sent as empty.
            for (String value : entry.getValue()) {
                if (form.length() > 0) form.append('&');
                // Example: {a=[1, x y], b=[null]} encodes to a=1&a=x+y&b=, since URLEncoder turns
                // spaces into +.
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
            }
        }
        return form.toString().getBytes(StandardCharsets.UTF_8);
    }

    public void writeTo(OutputStream out) throws IOException {
        out.write(encode());
    }
}
