package com.kl.saic.kit;

/**
 * Byte array forms of the SMF results (Result&lt;Byte&gt; carries boxed bytes).
 */
public class StringKit {

    /**
     * True for null as well as for a zero-length string.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** byte[] to Byte[]; null stays null. */
    public static Byte[] translateByteArray(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Every element is boxed, so the result never holds a null entry.
        Byte[] out = new Byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            out[i] = bytes[i];
        }
        return out;
    }

    /** Byte[] back to byte[]; null stays null. */
    public static byte[] translateByteArrayRev(Byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Unboxing throws NullPointerException if any element of the input is null.
            out[i] = bytes[i];
        }
        return out;
    }
}
