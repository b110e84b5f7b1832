/*
 * Conversion exception that wraps a cause under the message "Illegal input".
 */
package serialization;

public final class IllegalInputException extends ContentConverterException {
    public IllegalInputException(Throwable th) {
        super(th);
    }
}
