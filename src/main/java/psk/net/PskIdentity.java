package psk.net;

import org.bouncycastle.crypto.tls.TlsPSKIdentity;
import org.bouncycastle.util.encoders.Hex;

/**
 * Class responsible for providing the psk to the tls client.
 */
class PskIdentity implements TlsPSKIdentity {

	final PskSocket socket;

	PskIdentity(PskSocket socket) {
		this.socket = socket;
	}

	@Override
	public void skipIdentityHint() {
		// default dummy implementation
	}

	@Override
	public void notifyIdentityHint(byte[] psk_identity_hint) {
		// the identity hint is ignored
	}

	@Override
	public byte[] getPSKIdentity() {
		// Uses the platform default charset, so a non-ASCII client id may encode differently
		// across devices.
		return socket.clientId.getBytes();
	}

	@Override
	public byte[] getPSK() {
		// The psk string must be hex; its decoded bytes are the key, so "0a1b" yields the two
		// bytes 0x0A and 0x1B.
		return Hex.decode(socket.psk.getBytes());
	}
}
