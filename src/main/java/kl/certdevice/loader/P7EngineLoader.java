package kl.certdevice.loader;

import kl.certdevice.constant.SymnCipher;

public class P7EngineLoader {

    /**
     * This field is static, so setCipher on any instance changes the cipher for all instances.
     */
    public static SymnCipher cipher = SymnCipher.AES_128_CBC;

    public native boolean LoadEngine(String pathname);

    public native boolean LoadProvider(String pathname);

    public native void UnInitProvider(String pathname);

    /**
     * The flag argument is passed to the native code unchanged.
     */
    public native byte[] Encrypt(byte[] data, String pathname, int flag);

    public native byte[] Decrypt(String pathname, String password, int flag);

    public native byte[] Sign(byte[] data, int flag);

    public native boolean Verify(String pathname, String userName, byte[] data, int flag);

    public native byte[] GetErrorStr();

    public native boolean LogonContainer(String pathname, String password);

    public SymnCipher getCipher() {
        return cipher;
    }

    public void setCipher(SymnCipher symnCipher) {
        cipher = symnCipher;
    }

}
