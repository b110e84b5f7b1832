/*
 * Checked exception for conversion errors, with constructors for a plain message, a lack of write
 * space, and wrapped illegal input.
 */
package serialization;

import kotlin.jvm.internal.Intrinsics;

public class ContentConverterException extends Exception {
    public ContentConverterException(String message) {
        super(message, null);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ContentConverterException(String name, int size, int avail) {
        // With name "header", size 8 and avail 4 the message reads "Not enough free space to write
        // header of 8 bytes, available 4 bytes."
        super("Not enough free space to write " + name + " of " + size + " bytes, available " + avail + " bytes.");
    }

    public ContentConverterException(Throwable cause) {
        super("Illegal input", cause);
    }
}
