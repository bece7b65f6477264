/*
 * Hashes a byte stream fed through update and finished by digest. update buffers the tail and
 * passes each full 64-byte block before it to processBlocks, which expands every block into 132
 * words with expandMessage and folds it into the eight-word state with compress. digest pads the
 * tail with finalizeBlock, processes the last one or two blocks and writes state out big-endian.
 * The state, buffer, bufferOffset and byteCount fields carry progress between these calls.
 */
package crypto.digest.block;

/**
 * Streaming hash over 64-byte blocks with a 32-byte result. state starts as iv; reset() sets it back
 * to iv for another message.
 */
public class Sm3Digest {

	/**
	 * state starts as a clone of this array, and reset copies it back in.
	 */
	public static int[] iv = { 1937774191, 1226093241, 388252375, -628488704, -1452330820, 372324522, -477237683,
			-1325724082 };

	/**
	 * The shift count is taken mod 32, so rotateLeft(x, 33) equals rotateLeft(x, 1).
	 */
	static int rotateLeft(int x, int n) {
		n = n % 32;
		if (n == 0)
			return x;
		return (x >>> (32 - n)) | (x << n);
	}

	/**
	 * Big-endian; the bytes 01 02 03 04 give 0x01020304. Masking with 0xFF stops sign extension,
	 * and the addition acts as OR because the shifted bytes never overlap.
	 */
	public static int readInt(byte[] bs, int offset) {
		int ret = 0;
		for (int i = 0; i < 4; i++) {
			ret = ret + ((bs[i + offset] & 0xFF) << (8 * (3 - i)));
		}
		return ret;
	}

	/**
	 * Big-endian, most significant byte first.
	 */
	public static byte[] longToBytes(long n) {
		byte[] bs = new byte[8];
		for (int i = 0; i < bs.length; i++) {
			int offset = (bs.length - 1 - i) * 8;
			bs[i] = (byte) ((n >>> offset) & 0xFF);
		}
		return bs;
	}

	/**
	 * Multiplication binds before >>>, and >>> binds before &, so each step is (n >>> k*8) & 0xFF.
	 */
	public static byte[] intToBytes(int n) {
		byte[] bs = new byte[4];
		for (int i = 0; i < bs.length; i++) {
			bs[i] = (byte) (n >>> (bs.length - 1 - i) * 8 & 0xFF);
		}
		return bs;
	}

	final int p0(int X) {
		return X ^ rotateLeft(X, 9) ^ rotateLeft(X, 17);
	}

	final int ffMajority(int x, int y, int z) {
		return (x & z) | (x & y) | (y & z);
	}

	/**
	 * Rounds 0 to 15 use XOR and rounds 16 to 63 use majority; any other round index throws.
	 */
	final int ff(int j, int X, int Y, int Z) {
		if (j >= 0 && j <= 15)
			return ggXor(X, Y, Z);
		else if (j >= 16 && j <= 63)
			return ffMajority(X, Y, Z);
		throw new RuntimeException(
				"The FF Function param j must between 0 and 63, but now is " + j);
	}

	/**
	 * After any non-empty input, between 1 and 64 bytes stay buffered, so digest always has a tail
	 * to pad. For example, with 10 bytes buffered and 100 new bytes, the 10 buffered bytes plus
	 * the first 54 new ones are processed, and the last 46 are buffered.
	 */
	public void update(byte[] input) {
		if (input == null || input.length == 0)
			return;
		byte[] input_use = null;
		byteCount += input.length;
		if (bufferOffset > 0) {
			if ((bufferOffset + input.length) > 64) {
				int tmp_offset = input.length + bufferOffset;
				int tmp_len = tmp_offset - (tmp_offset % 64);
				// When the total is an exact multiple of 64, the last full block is held back in
				// buffer instead of being processed.
				if ((bufferOffset + input.length) % 64 == 0)
					tmp_len -= 64;
				input_use = new byte[tmp_len];
				System.arraycopy(buffer, 0, input_use, 0, bufferOffset);
				System.arraycopy(input, 0, input_use, bufferOffset, (tmp_len - bufferOffset));
				bufferOffset += (input.length - tmp_len);
				System.arraycopy(input, input.length - bufferOffset, buffer, 0, bufferOffset);
			} else {
				System.arraycopy(input, 0, buffer, bufferOffset, input.length);
				bufferOffset += input.length;

			}
		} else {
			// A new input of 128 bytes buffers its last 64 bytes and processes only the first 64.
			if (input.length % 64 == 0) {
				bufferOffset = 64;
				System.arraycopy(input, input.length - bufferOffset, buffer, 0, bufferOffset);
				int tmp_len = input.length - bufferOffset;
				if (tmp_len > 0) {
					input_use = new byte[tmp_len];
					System.arraycopy(input, 0, input_use, 0, tmp_len);
				}
			} else {
				int tmp_len = input.length - input.length % 64;
				if (tmp_len > 63) {
					input_use = new byte[tmp_len];
					System.arraycopy(input, 0, input_use, 0, tmp_len);
				}
				bufferOffset = input.length % 64;
				System.arraycopy(input, tmp_len, buffer, 0, bufferOffset);
			}
		}
		if (input_use != null && input_use.length > 0)
			state = processBlocks(input_use, input_use.length, state);
	}

	/**
	 * Replaced by the new array that compress returns after each block.
	 */
	int[] state = iv.clone();
	/**
	 * update never fills more than 64 of these bytes.
	 */
	byte[] buffer = new byte[128];
	int bufferOffset;
	long byteCount;

	/**
	 * state is left at the final value afterwards.
	 */
	public byte[] digest() {
		byte[] tail = finalizeBlock();
		state = processBlocks(tail, tail.length, state);
		byte[] ret = new byte[32];
		for (int i = 0; i < state.length; i++) {
			byte[] bs = intToBytes(state[i]);
			ret[4 * i + 0] = bs[0];
			ret[4 * i + 1] = bs[1];
			ret[4 * i + 2] = bs[2];
			ret[4 * i + 3] = bs[3];
		}
		return ret;
	}

	/**
	 * Consumes 64 bytes per step; a length of 130 processes two blocks and then throws on the 2
	 * bytes left over.
	 */
	int[] processBlocks(byte[] msg, int len, int[] state) {
		int current_offset = 0;
		int[] V = state;
		int msgLength = len;
		while (msgLength > 0) {
			if (msgLength < 64) {
				throw new RuntimeException(
						"invalid size: msg.length=" + msg.length + ", msgLength=" + len + "\n");
			}
			int[] W = expandMessage(msg, current_offset);
			V = compress(V, W);
			msgLength -= 64;
			current_offset += 64;
		}
		return V;
	}

	/**
	 * Outside rounds 0 to 63 this returns 0 instead of throwing.
	 */
	final int tConstant(int j) {
		if (j >= 0 && j <= 15)
			return 2043430169;
		else if (j >= 16 && j <= 63)
			return 2055708042;
		return 0;
	}

	/**
	 * Takes y's bits where x is 1 and z's bits where x is 0.
	 */
	final int ggChoose(int x, int y, int z) {
		return (~x & z) | (y & x);
	}

	final int ggXor(int x, int y, int z) {
		return x ^ y ^ z;
	}

	final int gg(int j, int X, int Y, int Z) {
		if (j >= 0 && j <= 15)
			return ggXor(X, Y, Z);
		else if (j >= 16 && j <= 63)
			return ggChoose(X, Y, Z);
		throw new RuntimeException(
				"The GG Function param j must between 0 and 63, but now is " + j);
	}

	public void reset() {
		System.arraycopy(iv, 0, state, 0, state.length);
		byteCount = 0;
		bufferOffset = 0;
	}

	int[] compress(int[] V, int[] W) {
		int A = V[0];
		int B = V[1];
		int C = V[2];
		int D = V[3];
		int E = V[4];
		int F = V[5];
		int G = V[6];
		int H = V[7];

		int SS1, SS2, TT1, TT2;
		for (int i = 0; i <= 63; i++) {
			SS1 = rotateLeft(rotateLeft(A, 12) + E + rotateLeft(tConstant(i), i), 7);
			SS2 = SS1 ^ rotateLeft(A, 12);
			// W[i + 68] holds the XOR of words i and i + 4 that expandMessage builds.
			TT1 = ff(i, A, B, C) + D + SS2 + W[i + 68];
			TT2 = gg(i, E, F, G) + H + SS1 + W[i];
			D = C;
			C = rotateLeft(B, 9);
			B = A;
			A = TT1;
			H = G;
			G = rotateLeft(F, 19);
			F = E;
			E = p0(TT2);
		}
		// XORing with the input words gives a new array and leaves V unchanged.
		return new int[] { V[0] ^ A, V[1] ^ B, V[2] ^ C, V[3] ^ D, V[4] ^ E, V[5] ^ F,
				V[6] ^ G, V[7] ^ H };
	}

	final int p1(int X) {
		return X ^ rotateLeft(X, 15) ^ rotateLeft(X, 23);
	}

	/**
	 * Words 0 to 15 are read from the block, words 16 to 67 come from the recurrence, and words 68
	 * to 131 are pairwise XORs.
	 */
	int[] expandMessage(byte[] msg, int current_offset) {
		int[] W = new int[132];
		int current_offset0 = current_offset;
		int j, k;

		for (j = 0; j < 16; j++) {
			W[j] = readInt(msg, current_offset0);
			current_offset0 += 4;
		}

		for (j = 16; j < 68; j++) {
			W[j] = p1(W[j - 16] ^ W[j - 9] ^ rotateLeft(W[j - 3], 15)) ^ rotateLeft(W[j - 13], 7)
					^ W[j - 6];
		}

		for (j = 68, k = 0; j < 132; j++, k++) {
			W[j] = W[k] ^ W[k + 4];
		}
		return W;
	}

	// Builds the padded tail: buffered bytes, 0x80, zero fill and the 64-bit message bit length
	byte[] finalizeBlock() {
		// Non-empty input always leaves buffered bytes, so an empty buffer is valid only for an empty message.
		if (bufferOffset == 0 && byteCount != 0)
			throw new RuntimeException("r_len must not be zero when dofinal");
		long bitLength = byteCount * 8L;
		// k is chosen so that r + 1 + k is congruent to 448 mod 512. For 3 bytes, r is 24 and k is
		// 423, which makes a 64-byte tail; for 60 bytes, k is 479, which makes a 128-byte tail.
		int r = (int) (bitLength % 512L);
		int k;
		if (r <= 447)
			k = 447 - r;
		else
			k = 959 - r;
		// The tail length uses only the buffered bytes, because processed bytes always come in
		// multiples of 64. With 64 bytes buffered, r is 0 and the tail is 128 bytes.
		int tail_len = bufferOffset + (k + 1) / 8 + 8;
		byte[] tail = new byte[tail_len];
		int i;
		for (i = 0; i < bufferOffset; i++)
			tail[i] = buffer[i];
		// The single marker byte 0x80.
		tail[i] = -128;
		for (i++; i < k / 8; i++)
			tail[i] = 0;
		// The message length in bits fills the last 8 bytes, big-endian.
		byte[] lenBytes = longToBytes(bitLength);
		for (int j = 0; j < 8; j++)
			tail[tail_len - 8 + j] = lenBytes[j];
		return tail;
	}
}
