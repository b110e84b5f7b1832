package app.util;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * A ShortUuid is a generator for random identifiers. The ids are built from a random (version 4)
 * {@link UUID} whose bytes are then base64 encoded to give them a short representation.
 *
 * <ul>
 * <li>Base64 Encoded -- {@link #generateId()} will generate ids that are safe for use in URLs
 *     (This is determined using the {@link Base64#URL_SAFE} alphabet)
 * </ul>
 *
 * @see UUID
 */
public final class ShortUuid {

    /**
     * Binary 01110000 is 0x70 and 00001111 is 0x0F; together they replace the high nibble of the
     * first byte with 0111.
     */
    public static final byte VERSION_FLAG = Byte.parseByte("01110000", 2);
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();

        // One spare byte beyond the UUID's 16 holds a copy of the first byte.
        byte[] data = new byte[17];
        ByteBuffer buf = ByteBuffer.wrap(data);
        buf.putLong(uuid.getMostSignificantBits());
        buf.putLong(uuid.getLeastSignificantBits());

        byte[] bytes = buf.array();

        // The first byte is copied to the end, then its high bits are replaced by the version flag.
        byte splitByte = bytes[0];
        bytes[16] = splitByte;
        bytes[0] = (byte) ((splitByte & VERSION_MASK) | VERSION_FLAG);

        byte[] encoded = Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // 17 bytes encode to 23 characters without padding; keeping 22 (132 bits) drops only the
        // copy's low four bits, which byte 0 still holds.
        return new String(encoded, Charset.defaultCharset()).substring(0, 22);
    }
}
