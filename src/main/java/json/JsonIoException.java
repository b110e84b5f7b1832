/*
 * Final unchecked subtype of JsonException with the same three constructor shapes, so callers can
 * catch it separately from its parent.
 */
package json;

public final class JsonIoException extends JsonException {

    public JsonIoException(String msg, Exception cause) {
        super(msg, cause);
    }

    public JsonIoException(Exception cause) {
        super(cause);
    }

    public JsonIoException(String msg) {
        super(msg);
    }
}
