/*
 * Gson type token for Envelope<JsonArray>, used by SsoApiClient.fetchAllItems for session data.
 */
package app.sso.api;

import app.sso.model.Envelope;

class MapResultTypeToken extends com.google.gson.reflect.TypeToken<Envelope<com.google.gson.JsonArray>> {
	
	final SsoApiClient client;

	MapResultTypeToken(SsoApiClient i) {
		client = i;
	}

}
