package app.subtitle.decoder;

import api.callback.Payload;

import media.MetadataEntries;

import mediautil.ByteReader;

import metadata.BufferMetadataDecoder;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class CueDecoder extends BufferMetadataDecoder {
    @Override
    public final MetadataEntries decode(Payload payload, ByteBuffer byteBuffer) {
        // Field order is fixed: two strings, then two longs. Every byte left up to the limit
        // becomes the payload of a single entry.
        MetadataEntries.Entry[] entries = new MetadataEntries.Entry[1];
        // The buffer must be array-backed, or array() throws.
        ByteReader reader = new ByteReader(byteBuffer.array(), byteBuffer.limit());
        String firstText = reader.readString();
        // getClass() works as a null check, so a missing string fails here with
        // NullPointerException.
        firstText.getClass();
        String secondText = reader.readString();
        secondText.getClass();
        long firstNumber = reader.readLong();
        long secondNumber = reader.readLong();
        byte[] payloadBytes = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
        entries[0] = new MessageEntry(firstText, secondText, firstNumber, secondNumber, payloadBytes);
        return new MetadataEntries(entries);
    }
}
