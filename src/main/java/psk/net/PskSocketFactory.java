/*
 * Apache httpclient socket factory that hands out PskSocket instances carrying the credentials
 * stored by setCredentials. Every connectSocket overload ends in the one taking a timeout. That
 * method binds, then connects, which runs the PSK handshake inside PskSocket.connect, and closes
 * the socket if that fails. setCredentials must be called before any socket is created, because
 * createSocket passes the stored values to PskSocket.setCredentials, which rejects null.
 */
package psk.net;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.conn.HttpInetSocketAddress;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.Args;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

/**
 * Socket factory providing PSK capable sockets.
 */
public class PskSocketFactory extends SSLSocketFactory {

	private String clientId;
	private String psk;

	public PskSocketFactory() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, java.security.UnrecoverableKeyException {
		super((java.security.KeyStore) null);
	}

	public PskSocketFactory setCredentials(String clientId, String psk) {
		Args.notNull((Object) clientId, "clientId");
		Args.notNull((Object) psk, "psk");
		this.clientId = clientId;
		this.psk = psk;
		return this;
	}

	@Override
	public Socket connectSocket(int timeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpContext context) throws IOException {
		Args.notNull(host, "HTTP host");
		Args.notNull(remoteAddress, "Remote address");
		// Reuses a socket supplied by the caller, and otherwise makes a fresh PskSocket with the
		// stored credentials.
		final Socket sock = socket != null ? socket : createSocket(context);
		if (localAddress != null) {
			sock.bind(localAddress);
		}
		try {
			sock.connect(remoteAddress, timeout);
		} catch (final IOException ex) {
			// Closes on failure so a half-open socket is not left behind. A failure in close is
			// dropped so that the original IOException is the one thrown.
			try {
				sock.close();
			} catch (final IOException ignore) {
			}
			throw ex;
		}
		return sock;
	}

	@Override
	public Socket createSocket(HttpContext context) {
		PskSocket psk = new PskSocket();
		psk.setCredentials(clientId, this.psk);
		return psk;
	}

	@Override
	public Socket createSocket(final HttpParams params) {
		return createSocket((HttpContext) null);
	}

	@Override
	public Socket connectSocket(final Socket socket, final String host, final int port,
					final InetAddress localAddress, final int localPort,
					final HttpParams params)
			throws IOException {
		final InetAddress remoteAddress = InetAddress.getByName(host);
		final InetSocketAddress localAddr;
		// Binds only if an address or a positive port is given. A port of 0 or less becomes 0,
		// letting the system choose.
		if (localAddress != null || localPort > 0) {
			localAddr = new InetSocketAddress(localAddress, localPort > 0 ? localPort : 0);
		} else {
			localAddr = null;
		}
		final InetSocketAddress remoteAddr = new HttpInetSocketAddress(new HttpHost(host, port), remoteAddress, port);
		return connectSocket(socket, remoteAddr, localAddr, params);
	}

	@Override
	public Socket connectSocket(final Socket socket, final InetSocketAddress remoteAddress,
					final InetSocketAddress localAddress, final HttpParams params)
			throws IOException {
		Args.notNull(remoteAddress, "Remote address");
		Args.notNull(params, "HTTP parameters");

		final HttpHost host;
		if (remoteAddress instanceof HttpInetSocketAddress) {
			host = ((HttpInetSocketAddress) remoteAddress).getHttpHost();
		} else {
			host = new HttpHost(remoteAddress.getHostName(), remoteAddress.getPort(), "https");
		}

		// The read timeout goes on the socket itself and the connection timeout goes to connect.
		// The context is passed as null.
		int timeout = cz.msebera.android.httpclient.params.HttpConnectionParams.getSoTimeout(params);
		final int connTimeout = cz.msebera.android.httpclient.params.HttpConnectionParams.getConnectionTimeout(params);

		socket.setSoTimeout(timeout);
		return connectSocket(connTimeout, socket, host, remoteAddress, localAddress, null);
	}

	@Override
	public Socket createSocket() {
		return createSocket((HttpParams) null);
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) {
		// No layering takes place: an existing socket is returned unchanged, and only null yields
		// a new PskSocket.
		if (socket == null) {
			return createSocket();
		}
		return socket;
	}

	@Override
	public boolean isSecure(Socket socket) {
		Args.notNull(socket, "Socket");
		cz.msebera.android.httpclient.util.Asserts.check(socket instanceof PskSocket, "Socket not created by this factory");
		cz.msebera.android.httpclient.util.Asserts.check(!socket.isClosed(), "Socket is closed");
		return true;
	}
}
