/*
 * Media3 decoder input buffer extended with a public timestamp field.
 */
package api.callback;

import androidx.media3.decoder.DecoderInputBuffer;

public final class Payload extends DecoderInputBuffer {
    public long timestamp;

    public Payload() {
        super(1);
    }
}
