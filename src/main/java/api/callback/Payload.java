package api.callback;

import decoder.InputBuffer;

public final class Payload extends InputBuffer {
    /**
     * This field is public and mutable, and nothing in this class sets or checks it.
     */
    public long timestamp;

    public Payload() {
        // Always builds the buffer with the argument 1.
        super(1);
    }
}
