package api.callback;

import media.MediaData;

/**
 * Turns one payload into media data. Implementations supply the conversion.
 */
public interface Transformer {
    MediaData transform(Payload payload);
}
