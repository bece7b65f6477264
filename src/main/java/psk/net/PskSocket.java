/*
 * Wraps a TCP socket in a Bouncy Castle TLS PSK client. connect opens TCP and runs the handshake
 * over the raw streams, after which the stream getters return the TLS streams. setCredentials must
 * run before connect, since PskIdentity reads clientId and psk from this socket during the
 * handshake.
 */
package psk.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.SecureRandom;

import org.bouncycastle.crypto.tls.PSKTlsClient;
import org.bouncycastle.crypto.tls.TlsClientProtocol;

/**
 * Socket implementation initiating PSK TLS handshake.
 */
public class PskSocket extends Socket {

	/**
	 * Package-private so PskIdentity can read them, and null until setCredentials runs.
	 */
	String clientId;
	String psk;

	private TlsClientProtocol tlsProtocol;
	private PSKTlsClient tlsClient;

	public PskSocket setCredentials(String clientId, String psk) {
		cz.msebera.android.httpclient.util.Args.notNull((Object) clientId, "clientId");
		cz.msebera.android.httpclient.util.Args.notNull((Object) psk, "psk");
		this.clientId = clientId;
		this.psk = psk;
		return this;
	}

	@Override
	public void connect(SocketAddress endpoint) throws IOException {
		// Timeout 0 means the TCP connect waits without limit.
		connect(endpoint, 0);
	}

	@Override
	public void connect(SocketAddress endpoint, int timeout) throws IOException {
		super.connect(endpoint, timeout);
		// Uses super's raw streams, because this class's own getters return tlsProtocol's streams,
		// which do not exist yet.
		this.tlsProtocol = new TlsClientProtocol(super.getInputStream(), super.getOutputStream(), new SecureRandom());
		PskIdentity pskIdentity = new PskIdentity(this);
		this.tlsClient = new PskTlsClient(this, pskIdentity);
		this.tlsProtocol.connect(tlsClient);
	}

	@Override
	public InputStream getInputStream() {
		// tlsProtocol is set only in connect.
		return this.tlsProtocol.getInputStream();
	}

	@Override
	public OutputStream getOutputStream() {
		return this.tlsProtocol.getOutputStream();
	}
}
