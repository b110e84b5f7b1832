/*
 * Callback turning one decoded Payload buffer into Media3 Metadata per call.
 */
package api.callback;

import androidx.media3.common.Metadata;

public interface Transformer {
    Metadata transform(Payload payload);
}
