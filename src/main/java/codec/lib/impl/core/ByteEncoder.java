package codec.lib.impl.core;

/**
 * Encodes a byte array into another byte array.
 */
public interface ByteEncoder {

    /**
     * The whole source is passed, with no offset or length to encode a slice.
     */
    byte[] encode(byte[] source);
}
