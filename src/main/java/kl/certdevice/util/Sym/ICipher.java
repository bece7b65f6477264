/*
 * Streaming symmetric cipher contract: call init once with algorithm, padding, key, IV and mode,
 * then Update for each chunk and DoFinal to finish.
 */
package kl.certdevice.util.Sym;

import kl.certdevice.constant.SymmAlgorithm;
import kl.certdevice.exception.DeviceException;

public interface ICipher {

    byte[] DoFinal() throws DeviceException;

    byte[] Update(byte[] data) throws DeviceException;

    long init(SymmAlgorithm alg, int paddingType, byte[] key, byte[] iv, int mode) throws DeviceException;

}
