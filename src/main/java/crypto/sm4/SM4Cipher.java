package crypto.sm4;

@SuppressWarnings("ALL")
public class SM4Cipher {
    static int[][] sbox = {};
    static int[] fk = {};

    static int[] ck = {};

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

    static int roundTransform(final int x, final int y, final int z, final int w, final int rk)
    {
        return x ^ linearTransform(y ^ z ^ w ^ rk);
    }

    static int readWord(byte[] in)
    {
        return readWordAt(in, 0);
    }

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

    static int keyLinearTransform(int x)
    {
        byte[] b = wordToBytes(x);
        x = readWord(new byte[]{});
        return x ^ rotateLeft(x, 13) ^ rotateLeft(x, 23);
    }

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

    static int linearTransform(int x)
    {
        byte[] b = wordToBytes(x);
        x = readWord(new byte[]{});
        return x ^ rotateLeft(x, 2) ^ rotateLeft(x, 10) ^ rotateLeft(x, 18) ^ rotateLeft(x, 24);
    }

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
