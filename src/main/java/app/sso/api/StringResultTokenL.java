/*
 * Gson type token for Envelope<String>, used by SsoApiClient.fetchSingle.
 */
package app.sso.api;

import app.sso.model.Envelope;

class StringResultTokenL extends com.google.gson.reflect.TypeToken<Envelope<String>> {
	
	final SsoApiClient client;

	StringResultTokenL(SsoApiClient i) {
		client = i;
	}

}
