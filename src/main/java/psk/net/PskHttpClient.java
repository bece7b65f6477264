package psk.net;

import cz.msebera.android.httpclient.conn.scheme.Scheme;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

/**
 * An Apache http client that targets only PSK servers.
 */
public class PskHttpClient extends DefaultHttpClient {

	/**
	 * Constructor.  Here, you can set the client id and the psk before making any http calls.
	 *
	 * @param port The port of the server to talk to.
	 * @param clientId The client id.
	 * @param psk In hex format.
	 * @throws KeyManagementException
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 */
	public PskHttpClient(int port, String clientId, String psk) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, java.security.UnrecoverableKeyException {
		// The factory is built fresh per client, so every https connection made by this client
		// carries the same client id and psk.
		PskSocketFactory socketFactory = new PskSocketFactory();
		socketFactory.setCredentials(clientId, psk);

		// Registers the PSK factory under the "https" scheme on the given port, replacing ordinary
		// TLS for https requests sent through this client.
		getConnectionManager().getSchemeRegistry().register(new Scheme("https", port, socketFactory));
	}

}
