/*
 * Base for ICipher implementations: supplies no-op defaults and a handle that subclasses return
 * from init.
 */
package kl.certdevice.util.Sym;

import java.util.Random;

import kl.certdevice.constant.SymmAlgorithm;
import kl.certdevice.exception.DeviceException;

public abstract class AbstractCipher implements ICipher {
	/**
	 * Drawn at random once per instance; the init methods of AESCipher and KeyCipher return this
	 * value.
	 */
	protected Long Handle = new Random().nextLong();

	@Override
	public byte[] DoFinal() throws DeviceException {
		return null;
	}

	@Override
	public byte[] Update(byte[] data) throws DeviceException {
		return null;
	}

	@Override
	public long init(SymmAlgorithm alg, int paddingType, byte[] key, byte[] iv, int mode) throws DeviceException {
		return 0;
	}

}
