/*
 * Base for block-oriented byte encoders and decoders: subclasses supply encodeBlock, decodeBlock
 * and isInAlphabet, and this class runs whole-array encode and decode through a fresh Context2 per
 * call. Each whole-array call feeds all input to the block method once, calls it again with an
 * available count of -1 to mark end of input, then copies the accumulated output out with
 * readResults. The context buffer is created lazily and grown through ensureCapacity; pos marks
 * where output is written and readPos where it is read.
 */
package codec.base;

import codec.lib.impl.core.ByteDecoder;
import codec.lib.impl.core.ByteEncoder;
import java.util.Arrays;

public abstract class BaseNCodec implements ByteEncoder, ByteDecoder {

    /**
     * With no buffer yet, allocates one of the default size and resets both positions. Otherwise
     * it doubles the length once and copies the old contents, leaving pos and readPos unchanged;
     * for example, 8192 grows to 16384.
     */
    private byte[] resizeBuffer(final Context2 context) {
        if (context.buffer == null) {
            context.buffer = new byte[getDefaultBufferSize()];
            context.pos = 0;
            context.readPos = 0;
        } else {
            final byte[] b = new byte[context.buffer.length * 2];
            System.arraycopy(context.buffer, 0, b, 0, context.buffer.length);
            context.buffer = b;
        }
        return context.buffer;
    }

    protected int getDefaultBufferSize() {
        return 8192;
    }

    /**
     * Block sizes in raw and encoded bytes; getEncodedLength uses their ratio.
     */
    private final int unencodedBlockSize;
    private final int encodedBlockSize;
    /**
     * Zero when chunking is off; otherwise a whole multiple of encodedBlockSize.
     */
    protected final int lineLength;
    private final int lineSeparatorLength;

    // '='
    @Deprecated
    protected final byte defaultPad = 61;

    protected final byte pad;

    protected BaseNCodec(final int unencodedBlockSize, final int encodedBlockSize, final int lineLength,
                         final int lineSeparatorLength) {
        this(unencodedBlockSize, encodedBlockSize, lineLength, lineSeparatorLength, (byte) 61);
    }

    protected BaseNCodec(final int unencodedBlockSize, final int encodedBlockSize, final int lineLength,
                         final int lineSeparatorLength, final byte pad) {
        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        final boolean useChunking = lineLength > 0 && lineSeparatorLength > 0;
        // Rounds the line length down to whole encoded blocks, so 75 with 4-byte blocks gives 72.
        // If either length is zero or negative, lineLength becomes 0.
        this.lineLength = useChunking ? (lineLength / encodedBlockSize) * encodedBlockSize : 0;
        this.lineSeparatorLength = lineSeparatorLength;
        this.pad = pad;
    }

    protected static boolean isWhiteSpace(final byte byteToCheck) {
        switch (byteToCheck) {
            case ' ':
            case '\n':
            case '\r':
            case '\t':
                return true;
            default:
                return false;
        }
    }

    abstract void encodeBlock(byte[] in, int inPos, int inAvail, Context2 context);

    abstract void decodeBlock(byte[] in, int inPos, int inAvail, Context2 context);

    /**
     * Bytes written but not yet read; 0 once readResults has dropped the buffer.
     */
    int available(final Context2 context) {
        return context.buffer != null ? context.pos - context.readPos : 0;
    }

    protected abstract boolean isInAlphabet(byte value);

    /**
     * Null gives false; otherwise returns true at the first byte equal to pad or accepted by the
     * subclass alphabet.
     */
    protected boolean containsAlphabetOrPad(final byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        }
        for (final byte element : arrayOctet) {
            if (pad == element || isInAlphabet(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the current buffer when pos plus minCapacity fits. Otherwise a single doubling is
     * applied, whatever the size of minCapacity.
     */
    protected byte[] ensureCapacity(final int minCapacity, final Context2 context) {
        final byte[] b = context.buffer;
        return b == null || b.length<context.pos+minCapacity
                ? resizeBuffer(context)
                : b;
    }

    public byte[] decode(final byte[] pArray) {
        // Returns the same reference for null or empty input, without creating a context.
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        final Context2 context = new Context2();
        decodeBlock(pArray, 0, pArray.length, context);
        // Notify decoder of EOF.
        decodeBlock(pArray, 0, -1, context);
        // A fresh context has readPos 0, so pos alone is the output length.
        final byte[] result = new byte[context.pos];
        readResults(result, 0, result.length, context);
        return result;
    }

    int readResults(final byte[] b, final int bPos, final int bAvail, final Context2 context) {
        if (context.buffer != null) {
            final int len = Math.min(available(context), bAvail);
            System.arraycopy(context.buffer, context.readPos, b, bPos, len);
            context.readPos += len;
            // Dropping the drained buffer makes available return 0 and makes the next resize start
            // again at the default size.
            if (context.readPos >= context.pos) {
                context.buffer = null; // all data read; later calls return -1 once EOF is reached
            }
            return len;
        }
        // With no buffer, -1 means end of input was reached and 0 means more output may still
        // come.
        return context.eof ? -1 : 0;
    }

    public byte[] encode(final byte[] pArray) {
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        final Context2 context = new Context2();
        encodeBlock(pArray, 0, pArray.length, context);
        // The count of -1 marks end of input, as in decode.
        encodeBlock(pArray, 0, -1, context);
        final byte[] buf = new byte[context.pos - context.readPos];
        readResults(buf, 0, buf.length, context);
        return buf;
    }

    public long getEncodedLength(final byte[] pArray) {
        // Rounds up to whole blocks, then multiplies by the encoded block size as a long. For
        // example, 10 bytes with 3-to-4 blocks gives 4 blocks, which is 16 bytes.
        long len = ((pArray.length + unencodedBlockSize - 1) / unencodedBlockSize) * (long)encodedBlockSize;
        if (lineLength > 0) { 
            // Adds one separator per started line; with lineLength 76 and a 2-byte separator, 16
            // bytes become 18.
            len += ((len + lineLength - 1) / lineLength) * lineSeparatorLength;
        }
        return len;
    }

    /**
     * Mutable state for one operation, passed to the block methods. The methods here use only
     * buffer, pos, readPos and eof; the other fields appear only in toString.
     */
    static class Context2 {
        byte[] buffer;
        int pos;
        int readPos;
        boolean eof;
        int currentLinePos;
        int modulus;
        long lbitWorkArea;
        int ibitWorkArea;

        @Override
        public String toString() {
            return String.format("%s[buffer=%s, currentLinePos=%s, eof=%s, ibitWorkArea=%s, lbitWorkArea=%s, "
                            + "modulus=%s, pos=%s, readPos=%s]", Context2.class.getSimpleName(), Arrays.toString(buffer),
                    Integer.valueOf(currentLinePos), Boolean.valueOf(eof), Integer.valueOf(ibitWorkArea),
                    Long.valueOf(lbitWorkArea), Integer.valueOf(modulus), Integer.valueOf(pos),
                    Integer.valueOf(readPos));
        }
    }
}
