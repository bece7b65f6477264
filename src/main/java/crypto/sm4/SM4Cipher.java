/*
 * Encrypts or decrypts data with a 128-bit-block cipher of 32 rounds built from an 8-bit
 * substitution table and word rotations. crypt expands a 16-byte key into 32 round keys through
 * expandKey, reversed by decryptKeys for decryption, then runs cryptBlock on each 16-byte block
 * separately. The same round function serves both directions, so only the order of the round keys
 * differs. All tables and helpers are static, and no state is kept between calls.
 */
package crypto.sm4;

@SuppressWarnings("ALL")
public class SM4Cipher {
    /**
     * 16 by 16 substitution table indexed by the high and low nibble of a byte.
     */
    static int[][] sbox = {
            {0xd6, 0x90, 0xe9, 0xfe, 0xcc, 0xe1, 0x3d, 0xb7, 0x16, 0xb6, 0x14, 0xc2, 0x28, 0xfb, 0x2c, 0x05},
            {0x2b, 0x67, 0x9a, 0x76, 0x2a, 0xbe, 0x04, 0xc3, 0xaa, 0x44, 0x13, 0x26, 0x49, 0x86, 0x06, 0x99},
            {0x9c, 0x42, 0x50, 0xf4, 0x91, 0xef, 0x98, 0x7a, 0x33, 0x54, 0x0b, 0x43, 0xed, 0xcf, 0xac, 0x62},
            {0xe4, 0xb3, 0x1c, 0xa9, 0xc9, 0x08, 0xe8, 0x95, 0x80, 0xdf, 0x94, 0xfa, 0x75, 0x8f, 0x3f, 0xa6},
            {0x47, 0x07, 0xa7, 0xfc, 0xf3, 0x73, 0x17, 0xba, 0x83, 0x59, 0x3c, 0x19, 0xe6, 0x85, 0x4f, 0xa8},
            {0x68, 0x6b, 0x81, 0xb2, 0x71, 0x64, 0xda, 0x8b, 0xf8, 0xeb, 0x0f, 0x4b, 0x70, 0x56, 0x9d, 0x35},
            {0x1e, 0x24, 0x0e, 0x5e, 0x63, 0x58, 0xd1, 0xa2, 0x25, 0x22, 0x7c, 0x3b, 0x01, 0x21, 0x78, 0x87},
            {0xd4, 0x00, 0x46, 0x57, 0x9f, 0xd3, 0x27, 0x52, 0x4c, 0x36, 0x02, 0xe7, 0xa0, 0xc4, 0xc8, 0x9e},
            {0xea, 0xbf, 0x8a, 0xd2, 0x40, 0xc7, 0x38, 0xb5, 0xa3, 0xf7, 0xf2, 0xce, 0xf9, 0x61, 0x15, 0xa1},
            {0xe0, 0xae, 0x5d, 0xa4, 0x9b, 0x34, 0x1a, 0x55, 0xad, 0x93, 0x32, 0x30, 0xf5, 0x8c, 0xb1, 0xe3},
            {0x1d, 0xf6, 0xe2, 0x2e, 0x82, 0x66, 0xca, 0x60, 0xc0, 0x29, 0x23, 0xab, 0x0d, 0x53, 0x4e, 0x6f},
            {0xd5, 0xdb, 0x37, 0x45, 0xde, 0xfd, 0x8e, 0x2f, 0x03, 0xff, 0x6a, 0x72, 0x6d, 0x6c, 0x5b, 0x51},
            {0x8d, 0x1b, 0xaf, 0x92, 0xbb, 0xdd, 0xbc, 0x7f, 0x11, 0xd9, 0x5c, 0x41, 0x1f, 0x10, 0x5a, 0xd8},
            {0x0a, 0xc1, 0x31, 0x88, 0xa5, 0xcd, 0x7b, 0xbd, 0x2d, 0x74, 0xd0, 0x12, 0xb8, 0xe5, 0xb4, 0xb0},
            {0x89, 0x69, 0x97, 0x4a, 0x0c, 0x96, 0x77, 0x7e, 0x65, 0xb9, 0xf1, 0x09, 0xc5, 0x6e, 0xc6, 0x84},
            {0x18, 0xf0, 0x7d, 0xec, 0x3a, 0xdc, 0x4d, 0x20, 0x79, 0xee, 0x5f, 0x3e, 0xd7, 0xcb, 0x39, 0x48}
    };
    /**
     * XORed into the four key words before the key schedule rounds run.
     */
    static int[] fk = {0xa3b1bac6, 0x56aa3350, 0x677d9197, 0xb27022dc};

    /**
     * One constant per key schedule round, 32 in all.
     */
    static int[] ck = {
            0x00070e15, 0x1c232a31, 0x383f464d, 0x545b6269,
            0x70777e85, 0x8c939aa1, 0xa8afb6bd, 0xc4cbd2d9,
            0xe0e7eef5, 0xfc030a11, 0x181f262d, 0x343b4249,
            0x50575e65, 0x6c737a81, 0x888f969d, 0xa4abb2b9,
            0xc0c7ced5, 0xdce3eaf1, 0xf8ff060d, 0x141b2229,
            0x30373e45, 0x4c535a61, 0x686f767d, 0x848b9299,
            0xa0a7aeb5, 0xbcc3cad1, 0xd8dfe6ed, 0xf4fb0209,
            0x10171e25, 0x2c333a41, 0x484f565d, 0x646b7279
    };

    /**
     * Row comes from the high nibble and column from the low one, so 0x3A reads row 3, column 10;
     * the result lies in 0 to 255.
     */
    static int sboxLookup(byte b)
    {
        return sbox[(b & 0xF0) >> 4][b & 0x0F];
    }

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
     * One round: the three newer words and the round key are mixed through linearTransform and
     * XORed into the oldest word x.
     */
    static int roundTransform(final int x, final int y, final int z, final int w, final int rk)
    {
        return x ^ linearTransform(y ^ z ^ w ^ rk);
    }

    static int readWord(byte[] in)
    {
        return readWordAt(in, 0);
    }

    /**
     * Reads four bytes at inOff as a big-endian word.
     */
    static int readWordAt(byte[] in, int inOff)
    {
        int n = 0;
        n |= (in[inOff + 0] & 0xff) << 8;
        n |= in[inOff + 1] & 0xff;
        n = n << 8;
        n |= in[inOff + 2] & 0xff;
        n = n << 8;
        return n | (in[inOff + 3] & 0xff);
    }

    /**
     * Stores v big-endian at startAt; masking each byte keeps the sign bits brought in by the
     * arithmetic shift out of the result.
     */
    static void writeWordAt(byte[] block, int v, int startAt)
    {
        block[startAt + 3] = (byte) (v & 0x0000_00FF);
        v = v >> 8;
        block[startAt + 2] = (byte) (v & 0x0000_00FF);
        v = v >> 8;
        block[startAt + 1] = (byte) (v & 0x0000_00FF);
        v = v >> 8;
        block[startAt + 0] = (byte) (v & 0x0000_00FF);
    }

    /**
     * Keeps all 36 words of the round chain, where word i+4 comes from words i to i+3 and rk[i].
     * The output is the last four words in reverse order, x[35] first, which lets the same routine
     * with reversed keys undo it.
     */
    static void cryptBlock(final int[] rk, final byte[] in, final int inOff, final byte[] out, final int outOff)
    {
        int[] x = new int[36];
        x[0] = readWordAt(in, inOff);
        x[1] = readWordAt(in, inOff + 4);
        x[2] = readWordAt(in, inOff + 8);
        x[3] = readWordAt(in, inOff + 12);
        for (int i = 0; i < 32; ++i)
        {
            x[i + 4] = roundTransform(x[i], x[i + 1], x[i + 2], x[i + 3], rk[i]);
        }
        writeWordAt(out, x[35], outOff);
        writeWordAt(out, x[34], outOff + 4);
        writeWordAt(out, x[33], outOff + 8);
        writeWordAt(out, x[32], outOff + 12);
    }

    static byte[] wordToBytes(int n)
    {
        byte[] b = new byte[4];
        b[3] = (byte) (n & 0xFF);
        n = n >> 8;
        b[2] = (byte) (n & 0xFF);
        n = n >> 8;
        b[1] = (byte) (n & 0xFF);
        n = n >> 8;
        b[0] = (byte) (n & 0xFF);

        return b;
    }

    /**
     * Key-schedule variant of linearTransform: the same byte substitution, then rotations by 13
     * and 23 only.
     */
    static int keyLinearTransform(int x)
    {
        byte[] b = wordToBytes(x);
        x = readWord(new byte[]{(byte) sboxLookup(b[0]), (byte) sboxLookup(b[1]), (byte) sboxLookup(b[2]), (byte) sboxLookup(b[3])});
        return x ^ rotateLeft(x, 13) ^ rotateLeft(x, 23);
    }

    /**
     * Reads the first 16 key bytes as four big-endian words (a shorter key throws), XORs them with
     * fk and runs 32 rounds whose newest word becomes each round key.
     */
    static int[] expandKey(byte[] key)
    {
        int[] k = new int[4];
        k[0] = readWordAt(key, 0);
        k[1] = readWordAt(key, 4);
        k[2] = readWordAt(key, 8);
        k[3] = readWordAt(key, 12);
        int[] x = new int[36];
        int[] rk = new int[32];
        x[0] = k[0] ^ fk[0];
        x[1] = k[1] ^ fk[1];
        x[2] = k[2] ^ fk[2];
        x[3] = k[3] ^ fk[3];
        for (int i = 0; i < 32; ++i)
        {
            x[i + 4] = x[i] ^ keyLinearTransform(x[i + 1] ^ x[i + 2] ^ x[i + 3] ^ ck[i]);
            rk[i] = x[i + 4];
        }
        return rk;
    }

    /**
     * Substitutes each of the four bytes through sbox, reassembles the word, then XORs in its
     * rotations by 2, 10, 18 and 24.
     */
    static int linearTransform(int x)
    {
        byte[] b = wordToBytes(x);
        x = readWord(new byte[]{(byte) sboxLookup(b[0]), (byte) sboxLookup(b[1]), (byte) sboxLookup(b[2]), (byte) sboxLookup(b[3])});
        return x ^ rotateLeft(x, 2) ^ rotateLeft(x, 10) ^ rotateLeft(x, 18) ^ rotateLeft(x, 24);
    }

    /**
     * Round keys in reverse order, rk[31] first, so cryptBlock decrypts.
     */
    static int[] decryptKeys(byte[] key)
    {
        int[] ks = expandKey(key);
        int[] reverseKeys = new int[32];
        for (int t = 0; t < 32; ++t)
        {
            reverseKeys[t] = ks[32 - t - 1];
        }

        return reverseKeys;
    }

    /**
     * Expands the key on every call and transforms each 16-byte block independently, so equal
     * input blocks give equal output blocks. The input length must be a multiple of 16; a partial
     * last block makes cryptBlock read past the end and throw.
     */
    public byte[] crypt(byte[] key, byte[] plainText, boolean isEncryption)
    {
        int[] key1;
        if (isEncryption)
            key1 = expandKey(key);
        else
            key1 = decryptKeys(key);
        byte[] result = new byte[plainText.length];
        for (int j = 0; j < plainText.length; j += 16)
            cryptBlock(key1, plainText, j, result, j);
        return result;
    }
}
