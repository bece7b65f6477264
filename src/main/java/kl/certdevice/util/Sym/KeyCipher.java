/*
 * Performs symmetric encryption or decryption inside a device through native ProviderLoader calls.
 * setDevice must come first, since every call reads the device's provider handle. init imports the
 * raw key into the device, keeps the returned key handle and starts an encrypt or decrypt session.
 * Update and DoFinal then pick the matching native call from the saved mode.
 */
package kl.certdevice.util.Sym;

import javax.crypto.Cipher;

import kl.certdevice.JDevice;
import kl.certdevice.bean.BlockCipherParam;
import kl.certdevice.constant.SymmAlgorithm;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.loader.ProviderLoader;

public class KeyCipher extends AbstractCipher {

    private JDevice mDevice;
    private long keyHandle;
    private int mode;

    public void setDevice(JDevice device) {
        this.mDevice = device;
    }

    @Override
    public byte[] DoFinal() throws DeviceException {
        byte[] rv;
        // Any mode other than Cipher.ENCRYPT_MODE is handled as decryption.
        if (mode == Cipher.ENCRYPT_MODE) {
            rv = ProviderLoader.symEncryptFinal(mDevice.getProvider().getHandle(), keyHandle);
        } else {
            rv = ProviderLoader.symDecryptFinal(mDevice.getProvider().getHandle(), keyHandle);
        }
        return rv;
    }

    @Override
    public byte[] Update(byte[] data) throws DeviceException {
        byte[] rv;
        if (mode == Cipher.ENCRYPT_MODE) {
            rv = ProviderLoader.symEncryptUpdate(mDevice.getProvider().getHandle(), keyHandle, data);
        } else {
            rv = ProviderLoader.symDecryptUpdate(mDevice.getProvider().getHandle(), keyHandle, data);
        }
        return rv;
    }

    @Override
    public long init(SymmAlgorithm alg, int paddingType, byte[] key, byte[] iv, int mode) throws DeviceException {
        keyHandle = ProviderLoader.importSymKey(mDevice.getProvider().getHandle(),
                mDevice.getHandle().getDevHandle(), alg, key);
        // The padding type is passed through unchanged; an IV is set only when one is given.
        BlockCipherParam blockCipherParam = new BlockCipherParam();
        blockCipherParam.setPaddingType(paddingType);
        if (iv != null) {
            blockCipherParam.setIv(iv);
        }
        if (mode == Cipher.ENCRYPT_MODE) {
            ProviderLoader.symEncryptInit(mDevice.getProvider().getHandle(), keyHandle, blockCipherParam);
        } else {
            ProviderLoader.symDecryptInit(mDevice.getProvider().getHandle(), keyHandle, blockCipherParam);
        }
        // Saved after the session starts, so Update and DoFinal run in the same direction as init.
        this.mode = mode;
        return this.Handle;
    }
}
