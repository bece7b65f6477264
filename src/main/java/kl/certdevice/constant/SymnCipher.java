package kl.certdevice.constant;

/**
 * Symmetric cipher of the PKCS#7 digital envelope made by the P7 engine.
 */
public enum SymnCipher {
    AES_128_CBC
}
