package crypto.sm;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Base of the SM helpers: makes sure the BouncyCastle provider, which supplies the SM
 * algorithms, is installed before any of them runs.
 */
public abstract class CryptoBase {

    static {
        // The provider is added only when absent, so loading several subclasses registers
        // BouncyCastle once.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }
}
