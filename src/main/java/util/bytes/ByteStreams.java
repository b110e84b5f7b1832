/*
 * readAllBytes drains a stream into a queue of buffers that grow from 128 bytes, then joinChunks
 * copies them into one array of exactly the bytes read. The only shared state is the buffer queue,
 * which joinChunks consumes from the front.
 */
package util.bytes;

import com.google.common.base.Preconditions;

import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

public final class ByteStreams {
	/**
	 * Removes chunks from the front until length bytes are copied; length must not exceed the
	 * queued bytes, or remove() throws.
	 */
	public static byte[] joinChunks(ArrayDeque<byte[]> chunks, int length) {
		if (chunks.isEmpty()) {
			// An empty queue yields an empty array whatever length says.
			return new byte[0];
		}
		byte[] first = chunks.remove();
		if (first.length == length) {
			// A single full chunk is returned itself, with no copy.
			return first;
		}
		int remaining = length - first.length;
		// copyOf takes the first chunk and zero-pads to length; the loop then fills from where it
		// ends, using only part of the last chunk if needed.
		byte[] result = Arrays.copyOf(first, length);
		while (remaining > 0) {
			byte[] chunk = chunks.remove();
			int count = Math.min(remaining, chunk.length);
			System.arraycopy(chunk, 0, result, length - remaining, count);
			remaining -= count;
		}
		return result;
	}
	public static byte[] readAllBytes(InputStream in) throws IOException {
		ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
		// highestOneBit(0) is 0, so the max picks 128 and the first buffer is 128 bytes.
		int capacity = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
		// Stops just short of Integer.MAX_VALUE, a common safe limit for array sizes.
		int remaining = Integer.MAX_VALUE - 8;
		for (int totalRead = 0; totalRead < remaining; ) {
			// The final buffer shrinks so the total never passes the limit.
			int nextCap = Math.min(capacity, remaining - totalRead);
			byte[] buf = new byte[nextCap];
			bufs.add(buf);
			int bytesToRead = buf.length;
			int bytesRead = 0;
			for (; bytesRead < bytesToRead; ) {
				int read = in.read(buf, bytesRead, bytesToRead - bytesRead);
				if (read == -1) {
					// At end of stream totalRead is exact, so the unused tail of the last buffer
					// is dropped.
					return joinChunks(bufs, totalRead);
				}
				bytesRead += read;
				totalRead += read;
			}
			// grow the next buffer, saturating at int range
			capacity = (Ints.saturatedCast((long) capacity * (capacity < 4096 ? 4 : 2)));
		}
		// At the limit, any further byte means the data cannot fit in one array.
		if (in.read() != -1) {
			throw new OutOfMemoryError("input is too large to fit in a byte array");
		}
		return joinChunks(bufs, remaining);
	}
	static {
		new OutputStream() {
			public String toString() {
				return "ByteStreams.nullOutputStream()";
			}

			public void write(int b) {
			}

			public void write(byte[] b) {
				Objects.requireNonNull(b);
			}

			public void write(byte[] b, int off, int len) {
				Objects.requireNonNull(b);
				Preconditions.checkPositionIndexes(off, len + off, b.length);
			}
		};
	}
}
