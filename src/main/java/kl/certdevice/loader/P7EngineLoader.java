/*
 * Instance wrappers that pass each call directly to the static method of the same name on
 * SkfP7Engine and return its result unchanged, plus a cipher setting that all instances share.
 * Sign takes neither a path nor a password, so the key it uses has to come from state held in
 * SkfP7Engine.
 */
package kl.certdevice.loader;

import kl.certdevice.constant.SymnCipher;

import com.skf_engine.SkfP7Engine;

/**
 * The PKCS#7 engine's bindings (the vendor's libSKFEngine.so). In this build they go to the engine
 * in Java over the soft file-store device (com.skf_engine.SkfP7Engine).
 */
public class P7EngineLoader {

    /**
     * Static, so setCipher on any instance changes the value that every instance sees. None of the
     * wrapper methods shown here pass this value to SkfP7Engine.
     */
    public static SymnCipher cipher = SymnCipher.AES_128_CBC;

    public boolean LoadEngine(String pathname) {
        return SkfP7Engine.LoadEngine(pathname);
    }

    public boolean LoadProvider(String pathname) {
        return SkfP7Engine.LoadProvider(pathname);
    }

    public void UnInitProvider(String pathname) {
        SkfP7Engine.UnInitProvider(pathname);
    }

    public byte[] Encrypt(byte[] data, String pathname, int flag) {
        return SkfP7Engine.Encrypt(data, pathname, flag);
    }

    public byte[] Decrypt(String pathname, String password, int flag) {
        return SkfP7Engine.Decrypt(pathname, password, flag);
    }

    public byte[] Sign(byte[] data, int flag) {
        return SkfP7Engine.Sign(data, flag);
    }

    public boolean Verify(String pathname, String userName, byte[] data, int flag) {
        return SkfP7Engine.Verify(pathname, userName, data, flag);
    }

    public byte[] GetErrorStr() {
        return SkfP7Engine.GetErrorStr();
    }

    public boolean LogonContainer(String pathname, String password) {
        return SkfP7Engine.LogonContainer(pathname, password);
    }

    public SymnCipher getCipher() {
        return cipher;
    }

    public void setCipher(SymnCipher symnCipher) {
        cipher = symnCipher;
    }

}
