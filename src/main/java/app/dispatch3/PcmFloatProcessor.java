/*
 * Converts packed 24-bit and 32-bit integer PCM, in either byte order, into 32-bit float PCM for a
 * media3 audio processor chain. onConfigure accepts the four integer encodings handled in
 * queueInput plus encoding 4, which putFloatSample's float output is labelled with. queueInput
 * assembles each sample by hand into a signed int with the most significant input byte in the top
 * bits and hands it to putFloatSample, which scales it and appends the float's bits to the output
 * buffer.
 */
package app.dispatch3;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatProcessor extends BaseAudioProcessor {
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    // Scales a signed 32-bit sample to a float in [-1, 1) and writes its bits; NaN is written as 0.
    public static void putFloatSample(ByteBuffer buffer, int value) {
        // The factor is 1/2147483647, so 0x40000000 gives 0.5 after rounding to float and
        // Integer.MIN_VALUE gives -1.0.
        float sample = (float) (value * 4.656612875245797E-10d);
        buffer.putInt(Float.floatToIntBits(sample) == NAN_BITS ? Float.floatToIntBits(0.0f) : Float.floatToIntBits(sample));
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        boolean supported = false;
        switch (inputAudioFormat.encoding) {
            case 4:
            case 21:
            case 22:
            case 1342177280:
            case 1610612736:
                supported = true;
                break;
        }
        // Any other encoding is rejected here, so queueInput never sees a format it cannot decode.
        if (!supported) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        // Input already in encoding 4 needs no conversion, so returning NOT_SET leaves the
        // processor inactive and the audio passes it by.
        if (inputAudioFormat.encoding == 4) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        return new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int i = limit - position;
        ByteBuffer outputBuffer;
        switch (inputAudioFormat.encoding) {
            case 21:
                // 24-bit little endian
                outputBuffer = replaceOutputBuffer((i / 3) * 4);
                for (; position < limit; position += 3) {
                    putFloatSample(outputBuffer, ((inputBuffer.get(position) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position + 2) & 255) << 24));
                }
                break;
            case 22:
                // 32-bit little endian
                outputBuffer = replaceOutputBuffer(i);
                for (; position < limit; position += 4) {
                    putFloatSample(outputBuffer, (inputBuffer.get(position) & 255) | ((inputBuffer.get(position + 1) & 255) << 8) | ((inputBuffer.get(position + 2) & 255) << 16) | ((inputBuffer.get(position + 3) & 255) << 24));
                }
                break;
            case 1342177280:
                // 24-bit big endian
                outputBuffer = replaceOutputBuffer((i / 3) * 4);
                for (; position < limit; position += 3) {
                    // Mirrors the little-endian 24-bit case with the first byte as the most
                    // significant, so bytes 80 00 00 also become 0x80000000, which maps to -1.0.
                    putFloatSample(outputBuffer, ((inputBuffer.get(position + 2) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position) & 255) << 24));
                }
                break;
            case 1610612736:
                // 32-bit big endian
                outputBuffer = replaceOutputBuffer(i);
                for (; position < limit; position += 4) {
                    putFloatSample(outputBuffer, (inputBuffer.get(position + 3) & 255) | ((inputBuffer.get(position + 2) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position) & 255) << 24));
                }
                break;
            default:
                throw new IllegalStateException();
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) outputBuffer).flip();
    }
}
