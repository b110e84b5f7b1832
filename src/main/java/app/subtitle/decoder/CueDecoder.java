/*
 * Decodes an event-message metadata buffer into a Metadata holding exactly one EventMessage. The
 * fields are read in a fixed order from the start of the buffer: two null-terminated strings, two
 * 64-bit numbers, then every remaining byte up to the limit as message data. They fill
 * EventMessage's scheme id, value, duration and id, in that order.
 */
package app.subtitle.decoder;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

import androidx.media3.common.Metadata;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class CueDecoder extends SimpleMetadataDecoder {
    @Override
    public final Metadata decode(MetadataInputBuffer payload, ByteBuffer byteBuffer) {
        Metadata.Entry[] entries = new Metadata.Entry[1];
        // Reads the backing array from index 0 to the limit, so the buffer's position is ignored,
        // and a buffer without an accessible array throws from array().
        ParsableByteArray reader = new ParsableByteArray(byteBuffer.array(), byteBuffer.limit());
        String firstText = reader.readNullTerminatedString();
        // A null string here, for example when the buffer is already exhausted, throws
        // NullPointerException instead of building a message.
        firstText.getClass();
        String secondText = reader.readNullTerminatedString();
        secondText.getClass();
        long firstNumber = reader.readLong();
        long secondNumber = reader.readLong();
        // The tail after the second long becomes the message data; with no bytes left it is an
        // empty array.
        byte[] payloadBytes = Arrays.copyOfRange(reader.getData(), reader.getPosition(), reader.limit());
        entries[0] = new EventMessage(firstText, secondText, firstNumber, secondNumber, payloadBytes);
        return new Metadata(entries);
    }
}
