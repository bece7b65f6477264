package koal.security.ec.util;

import java.io.ByteArrayOutputStream;

public class HexCodec {
	
	protected static final byte[] hexChars =
	   { (byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4',
	     (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9',
	     (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f' };

	/**
	 * Only ASCII is covered, and any unlisted character maps to 0.
	 */
	protected static final byte[] hexValues = new byte[128];	

	static {
		for (int i = 0; i < hexChars.length; ++i) {
			hexValues[hexChars[i]] = (byte) i;
		}
		hexValues['A'] = hexValues['a'];
		hexValues['B'] = hexValues['b'];
		hexValues['C'] = hexValues['c'];
		hexValues['D'] = hexValues['d'];
		hexValues['E'] = hexValues['e'];
		hexValues['F'] = hexValues['f'];
	}
	
	private static boolean isWhitespace(char c) {
		return c == '\n' || c == '\r' || c == '\t' || c == ' ';
	}
	/**
	 * Decodes hex pairs, skipping whitespace before and inside each pair. A non-ASCII char is out
	 * of range, and an odd digit count or trailing whitespace reads past the end and throws.
	 */
	public static byte[] decodeHex(String hex) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		int[] hc = new int[2];
		int len = hex.length();
	    int i = 0;
	    while (i < len) {
	        // Strip off and ignore any leading white space
	        for (; i < len && isWhitespace(hex.charAt(i)); i++) {}

	        // Combine the next two characters into one byte in our bytes array
	        for (int j = 0; j < 2; ++j) {
	            hc[j] = hexValues[hex.charAt(i++)];
	            // Ignore any white space in between the high and low hex chars
	            for (; i < len && isWhitespace(hex.charAt(i)); i++) {}
	        }
	        // Example: "a F" gives 10<<4 | 15 = 0xAF.
	        bos.write(hc[0] << 4 | hc[1]);
	    }
	
	    return bos.toByteArray();      
	   
	}
}
