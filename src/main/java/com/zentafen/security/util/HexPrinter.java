package com.zentafen.security.util;

/**
 * Prints a labelled byte array in hex to standard output (debug output).
 */
public class HexPrinter {

	public static void print(String label, byte[] bytes) {
		StringBuilder sb = new StringBuilder(label).append(": ");
		// A null array prints the label and colon only.
		if (bytes != null) {
			for (byte b : bytes) {
				// Masking keeps each byte to two hex digits, so -1 prints ff rather than a
				// sign-extended value.
				sb.append(String.format("%02x", b & 0xff));
			}
		}
		System.out.println(sb);
	}
}
