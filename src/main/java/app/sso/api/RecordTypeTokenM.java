/*
 * Gson type token for Payload, used by SsoApiClient.fetchRecord when parsing.
 */
package app.sso.api;

import app.sso.model.Payload;

class RecordTypeTokenM extends com.google.gson.reflect.TypeToken<Payload> {
	
	final SsoApiClient client;

	RecordTypeTokenM(SsoApiClient i) {
		client = i;
	}

}
