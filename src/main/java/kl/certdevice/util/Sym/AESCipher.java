/*
 * Runs AES in software through a JCE Cipher that SymUtil builds and keys. init must be called
 * before Update or DoFinal, and it returns the random handle inherited from AbstractCipher;
 * failures in init or DoFinal become DeviceException with code 1.
 */
package kl.certdevice.util.Sym;

import javax.crypto.Cipher;

import kl.certdevice.constant.SymmAlgorithm;
import kl.certdevice.exception.DeviceException;

public class AESCipher extends AbstractCipher {
	
	private Cipher cipher;
	@Override
	public byte[] DoFinal() throws DeviceException {
		try {
			return cipher.doFinal();
		}catch (Exception e){
			throw new DeviceException(1,e);
		}
	}

	@Override
	public byte[] Update(byte[] data) {
		return cipher.update(data);
	}

	@Override
	public long init(SymmAlgorithm alg, int paddingType, byte[] key, byte[] iv, int mode) throws DeviceException {
		try {
		    cipher = SymUtil.getCipher(alg, paddingType);
		    SymUtil.initCipher(cipher, alg, key, iv, mode);
			return this.Handle;
		}catch (Exception e){
			throw new DeviceException(1,e);
		}
	}
}
