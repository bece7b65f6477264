package app.soltetro;

/**
 * String and byte helpers of the SDK utilities.
 */
public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	/** Four bytes, most significant first. */
	public static byte[] intToBytes(int value) {
		// Unsigned shifts take the top byte first regardless of sign: 258 gives 00 00 01 02, and
		// -1 gives FF FF FF FF.
		return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
	}

	public static String bytesToHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// Masking with 0xF drops the sign extension of the byte. Digits come out lowercase, so
			// byte -1 gives "ff". A null array throws NullPointerException.
			sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return sb.toString();
	}
}
