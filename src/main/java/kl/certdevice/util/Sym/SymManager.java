/*
 * Process-wide registry of active ciphers keyed by handle, created lazily with double-checked
 * locking on a volatile field. The map is synchronized, so add, get and remove can be called from
 * several threads.
 */
package kl.certdevice.util.Sym;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kl.certdevice.exception.DeviceException;

public class SymManager {
    private static volatile SymManager instance = null;
    private static Map<Long, ICipher> CipherHashMap;

    private SymManager() {
        CipherHashMap = Collections.synchronizedMap(new HashMap<Long, ICipher>());
    }

    public static SymManager getInstance() {
        if (instance == null) {
            synchronized (SymManager.class) {
                if (instance == null) {
                    instance = new SymManager();
                }
            }
        }
        return instance;
    }

    public void addCipher(Long handle, ICipher cipher) throws DeviceException {
        // The size is checked before put, so at most 101 entries fit; entries leave only through
        // removeCipher.
        if (CipherHashMap.size() > 100) {
            throw new DeviceException(1, "Cipher HashMap excess,Please restart SOF Service to release Cipher Handle.");
        }
        CipherHashMap.put(handle, cipher);
    }

    public ICipher getCipher(long handle) {
        return CipherHashMap.get(handle);
    }

    public void removeCipher(Long Handle) {
        CipherHashMap.remove(Handle);
    }
}
