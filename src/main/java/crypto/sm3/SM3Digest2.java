/*
 * Computes a 256-bit hash incrementally: update adds bytes and doFinal pads the remainder and
 * returns 32 bytes. update keeps between 1 and 64 bytes of the newest input in buffer and passes
 * every earlier full 64-byte block straight to processBlocks. processBlocks chains compress over
 * each block after expandMessage widens it to 132 words. messageLength counts all bytes fed so pad
 * can append the bit length, and state carries the eight-word chaining value between calls. Call
 * update any number of times, then doFinal once; reset restores the initial state for the next
 * message.
 */
package crypto.sm3;

@SuppressWarnings("ALL")
public class SM3Digest2 {

    /**
     * Initial eight-word chaining value; each instance clones it, so results of compress are never
     * written into this array.
     */
    public static int[] IV = new int[]{
            0x7380166f, 0x4914b2b9, 0x172442d7, 0xda8a0600, 0xa96f30bc, 0x163138aa, 0xe38dee4d, 0xb0fb0e4e
    };

    /**
     * Total bytes accepted by update since construction or reset; pad multiplies it by 8 for the
     * trailing length field.
     */
    long messageLength;

    /**
     * Bytes currently held in buffer, from 0 to 64; update uses only the first 64 of buffer's 128
     * bytes.
     */
    int bufferLength;

    byte[] buffer = new byte[128];
    int[] state = IV.clone();

    /**
     * Rotates left by bits mod 32, so rotating by 40 equals rotating by 8; a distance of 0 returns
     * X unchanged.
     */
    static int rotateLeft(int X, int bits)
    {
        int l = bits % 32;
        if (l == 0)
        {
            return X;
        }
        return X << l | X >>> (32 - l);
    }

    /**
     * Reads four bytes at inOff as a big-endian word, e.g. 12 34 56 78 gives 0x12345678; the
     * shifted bytes never overlap, so adding them equals OR-ing them.
     */
    public static int readWord(byte[] in, int inOff)
    {
        int n = 0;

        for (int i = 0; i < 4; i++)
        {
            n += (in[i + inOff] & 0xff) << (8 * (3 - i));
        }
        return n;
    }

    /**
     * Writes the long as eight big-endian bytes; pad uses it for the message bit length.
     */
    public static byte[] longToBytes(long values)
    {
        byte[] buffer = new byte[8];
        for (int i = 0; i < buffer.length; i++)
        {
            int offset = (buffer.length - 1 - i) * 8;
            buffer[i] = (byte) ((values >>> offset) & 0xFF);
        }
        return buffer;
    }

    /**
     * Splits a word into four big-endian bytes; doFinal uses it to serialize each state word.
     */
    public static byte[] wordToBytes(int values)
    {
        byte[] buffer = new byte[4];
        for (int i = 0; i < buffer.length; i++)
        {
            int offset = (buffer.length - 1 - i) * 8;
            buffer[i] = (byte) ((values >>> offset) & 0xFF);
        }
        return buffer;
    }

    final int permuteP0(final int x)
    {
        return (x ^ rotateLeft(x, 9) ^ rotateLeft(x, 17));
    }

    final int majority(final int x, final int y, final int z)
    {
        return (x & z) | (x & y) | (z & y);
    }

    /**
     * Boolean function for round j: bitwise XOR for rounds 0 to 15, majority for 16 to 63; any
     * other j throws.
     */
    final int ffFunction(final int j, final int x, final int y, final int z)
    {
        if (j >= 0 && j <= 15)
        {
            return parity(x, y, z);
        }
        if (j >= 16 && j <= 63)
        {
            return majority(x, y, z);
        }
        throw new RuntimeException("The FF Function param j must between 0 and 63, but now is " + j);
    }

    /**
     * Null or empty input changes nothing. Otherwise the newest 1 to 64 bytes end up in buffer,
     * and everything before them, a whole number of 64-byte blocks, is compressed at once. Holding
     * back even a full final block means pad always finds a nonempty remainder.
     */
    public void update(byte[] in)
    {
        if (in == null)
        {
            return;
        }
        if (in.length == 0)
        {
            return;
        }
        messageLength += in.length;
        byte[] block = null;
        if (bufferLength > 0)
        {
            // Example: with 10 bytes buffered and 100 new ones, block gets 110 - (109 % 64 + 1) =
            // 64 bytes (the 10 buffered plus the first 54 new), and the last 46 new bytes become
            // the buffer.
            if (in.length + bufferLength > 64)
            {
                // the last 1 to 64 bytes stay buffered for pad(), as in the branch below
                block = new byte[in.length + bufferLength - ((in.length + bufferLength - 1) % 64 + 1)];
                System.arraycopy(buffer, 0, block, 0, bufferLength);
                System.arraycopy(in, 0, block, bufferLength, block.length - bufferLength);
                bufferLength = (bufferLength + in.length - 1) % 64 + 1;
                System.arraycopy(in, in.length - bufferLength, buffer, 0, bufferLength);
            }
            else
            {
                // The total stays at most 64, so the remainder fits in buffer and nothing is
                // compressed yet.
                System.arraycopy(in, 0, buffer, bufferLength, in.length);
                bufferLength += in.length;
            }
        }
        else
        {
            // An exact multiple of 64 still keeps its last full block in buffer: 128 bytes
            // compress one block and buffer the other 64, while exactly 64 bytes compress nothing.
            if (in.length % 64 == 0)
            {
                bufferLength = 64;
                System.arraycopy(in, in.length - bufferLength, buffer, 0, bufferLength);
                if (in.length - bufferLength > 0)
                {
                    block = new byte[in.length - bufferLength];
                    System.arraycopy(in, 0, block, 0, block.length);
                }
            }
            else
            {
                // l is the largest multiple of 64 not above the length: for 100 bytes, l = 64
                // bytes are compressed and the remaining 36 are buffered; under 64 bytes l is 0
                // and everything is buffered.
                int l = in.length - (in.length % 64);
                if (l > 63)
                {
                    block = new byte[l];
                    System.arraycopy(in, 0, block, 0, l);
                }
                bufferLength = in.length % 64;
                System.arraycopy(in, l, buffer, 0, bufferLength);
            }
        }
        if (block != null && block.length > 0)
            state = processBlocks(block, block.length, state);
    }

    /**
     * Pads the buffered remainder, compresses the one or two resulting blocks into state, and
     * writes the eight state words big-endian into 32 bytes. messageLength, buffer and state are
     * left as they are, so reset is needed before another message.
     */
    public byte[] doFinal()
    {
        byte[] message = pad();
        state = processBlocks(message, message.length, state);
        byte[] output = new byte[32];
        for (int i = 0; i < state.length; i++)
        {
            byte[] b = wordToBytes(state[i]);
            output[i * 4] = b[0];
            output[i * 4 + 1] = b[1];
            output[i * 4 + 2] = b[2];
            output[i * 4 + 3] = b[3];
        }
        return output;
    }

    /**
     * Runs compress over each 64-byte block from offset 0, feeding each result in as the next
     * chaining value; a remaining length shorter than a full block throws.
     */
    int[] processBlocks(final byte[] message, final int msgLength, final int[] currentvector)
    {
        int off = 0;
        int len = msgLength;
        int[] vi = currentvector;
        while (len > 0)
        {
            if (len < 64)
            {
                throw new RuntimeException("invalid size: msg.length=" + message.length + ", msgLength=" + msgLength + "\n");
            }
            vi = compress(vi, expandMessage(message, off));
            len -= 64;
            off += 64;
        }
        return vi;
    }

    /**
     * Performs 64 rounds on copies of the eight state words, using extend[j] in the second sum and
     * extend[68 + j] in the first. It then XORs the round output with the input words to give the
     * new chaining value.
     */
    int[] compress(final int[] v, final int[] extend)
    {
        int a = v[0], b = v[1], c = v[2], d = v[3], e = v[4], f = v[5], g = v[6], h = v[7];
        int aa = a, bb = b, cc = c, dd = d, ee = e, ff = f, gg = g, hh = h;
        for (int j = 0; j <= 63; j++)
        {
            // tConstant(j) is rotated by j mod 32, so round 40 rotates it by 8.
            int ss1 = rotateLeft(rotateLeft(aa, 12) + ee + rotateLeft(tConstant(j), j), 7);
            int ss2 = ss1 ^ rotateLeft(aa, 12);
            int tt1 = ffFunction(j, aa, bb, cc) + dd + ss2 + extend[68 + j];
            int tt2 = ggFunction(j, ee, ff, gg) + hh + ss1 + extend[j];
            dd = cc;
            cc = rotateLeft(bb, 9);
            bb = aa;
            aa = tt1;
            hh = gg;
            gg = rotateLeft(ff, 19);
            ff = ee;
            ee = permuteP0(tt2);
        }
        int[] r = new int[]{a ^ aa, b ^ bb, c ^ cc, d ^ dd, e ^ ee, f ^ ff, g ^ gg, h ^ hh};
        return r;
    }

    final int permuteP1(final int x)
    {
        return (x ^ rotateLeft(x, 15) ^ rotateLeft(x, 23));
    }

    final int parity(final int x, final int y, final int z)
    {
        return x ^ y ^ z;
    }

    final int ggFunction(final int j, final int x, final int y, final int z)
    {
        if (j >= 0 && j <= 15)
        {
            return parity(x, y, z);
        }
        if (j >= 16 && j <= 63)
        {
            return choose(x, y, z);
        }
        throw new RuntimeException("The GG Function param j must between 0 and 63, but now is " + j);
    }

    /**
     * Copies IV into the existing state array and zeroes both counters; old buffer bytes remain
     * but are ignored because bufferLength is 0.
     */
    public void reset()
    {
        System.arraycopy(IV, 0, state, 0, 8);
        messageLength = 0;
        bufferLength = 0;
    }

    /**
     * Widens the 16 big-endian words of the 64-byte block at start to 132 words. Indices 16 to 67
     * extend the recurrence through permuteP1, and 68 to 131 hold word i XOR word i+4 for
     * compress's first sum.
     */
    int[] expandMessage(final byte[] block, final int start)
    {
        int i = 0;
        int[] extentedMessage = new int[132];
        int off = start;
        while (i < 16)
        {
            extentedMessage[i] = readWord(block, off);
            off += 4;
            i++;
        }
        for (i = 16; i < 68; i++)
        {
            extentedMessage[i] = permuteP1(extentedMessage[i - 16] ^ extentedMessage[i - 9] ^ rotateLeft(extentedMessage[i - 3], 15)) ^ rotateLeft(extentedMessage[i - 13], 7) ^ extentedMessage[i - 6];
        }
        for (i = 68; i < 132; i++)
        {
            extentedMessage[i] = extentedMessage[i - 68] ^ extentedMessage[i - 64];
        }
        return extentedMessage;
    }

    /**
     * Round constant: one value for rounds 0 to 15 and another for 16 to 63; any other j gives 0.
     */
    final int tConstant(final int j)
    {
        if (j >= 0 && j <= 15)
        {
            return 0x79CC4519;
        }
        if (j >= 16 && j <= 63)
        {
            return 0x7A879D8A;
        }
        return 0;
    }

    final int choose(final int x, final int y, final int z)
    {
        return (x & y) | ((~x) & z);
    }

    /**
     * Builds the final one or two blocks: the buffered bytes, a 0x80 byte, zero bytes and the
     * 8-byte big-endian bit length, making the total a multiple of 64.
     */
    byte[] pad()
    {
        // update leaves 1 to 64 bytes buffered for any nonempty input, so zero buffered bytes with
        // a nonzero length means the fields are out of step. An empty message passes and pads to
        // one 64-byte block starting with 0x80.
        if (bufferLength == 0 && messageLength != 0)
        {
            throw new RuntimeException("r_len must not be zero when dofinal");
        }
        long bitsLength = messageLength * 8;
        int bitsRemain = (int) (bitsLength % 512);
        int bitszeroLength = 0;
        // Example: 100 bytes give 800 bits and remainder 288, so 159 zero bits and 36 + 20 + 8 =
        // 64 bytes. 60 bytes give remainder 480, above 447, so 479 zero bits and 60 + 60 + 8 = 128
        // bytes.
        if (bitsRemain <= 447)
        {
            bitszeroLength = 447 - bitsRemain;
        }
        else
        {
            bitszeroLength = 959 - bitsRemain;
        }
        // (bitszeroLength + 1) / 8 counts the 0x80 byte together with the zero bytes; a new array
        // starts zeroed, so the padding bytes already hold 0.
        byte[] message = new byte[bufferLength + (bitszeroLength + 1) / 8 + 8];
        int i = 0;
        while (i < bufferLength)
        {
            message[i] = buffer[i];
            i++;
        }
        message[bufferLength] = (byte) 0x80;
        i = bufferLength + 1;
        while (i < (bitszeroLength / 8))
        {
            message[i] = (byte) 0x00;
            i++;
        }
        byte[] lengthBytes = longToBytes(bitsLength);
        i = 0;
        while (i < 8)
        {
            message[message.length - 8 + i] = lengthBytes[i];
            i++;
        }
        return message;
    }
}
