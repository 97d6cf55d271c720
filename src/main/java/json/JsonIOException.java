package json;

/**
 * An I/O failure while reading or writing JSON, rethrown unchecked.
 */
public class JsonIOException extends RuntimeException {
    public JsonIOException(Throwable cause) {
        super(cause);
    }
}
