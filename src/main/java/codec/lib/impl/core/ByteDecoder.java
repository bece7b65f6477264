package codec.lib.impl.core;

/**
 * Decodes a byte array into another byte array.
 */
public interface ByteDecoder {

    /**
     * The whole source array is decoded; there is no offset or length parameter.
     */
    byte[] decode(byte[] source);
}
