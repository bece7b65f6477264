package kl.certdevice.constant;

/**
 * Symmetric cipher of the PKCS#7 digital envelope made by the P7 engine; the id is the flag the
 * engine's Encrypt takes.
 */
public enum SymnCipher {
    /**
     * This is the only cipher defined, and its id 0 is what the engine receives.
     */
    AES_128_CBC(0);

    private final int id;

    SymnCipher(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
