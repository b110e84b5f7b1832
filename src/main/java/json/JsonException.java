/*
 * Unchecked base exception carrying a message, a cause, or both; JsonIoException extends it.
 */
package json;

public class JsonException extends RuntimeException {
    public JsonException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public JsonException(String msg) {
        super(msg);
    }

    public JsonException(Exception e) {
        super(e);
    }
}
