package psk.net;

import org.bouncycastle.crypto.tls.PSKTlsClient;
import org.bouncycastle.crypto.tls.TlsPSKIdentity;

/**
 * TLS client implementation employing PSK ciphers.
 */
class PskTlsClient extends PSKTlsClient {

	final PskSocket socket;

	PskTlsClient(PskSocket socket, TlsPSKIdentity identity) {
		super(identity);
		this.socket = socket;
	}

	@Override
	public int[] getCipherSuites() {
		// TLS_PSK_WITH_AES_128_CBC_SHA (0x8C), TLS_PSK_WITH_AES_256_CBC_SHA (0x8D)
		return new int[]{140, 141};
	}

}
