/*
 * Gson type token for Payload, used by SsoApiClient.fetchRecordAlt when parsing.
 */
package app.sso.api;

import app.sso.model.Payload;

class RecordTypeToken extends com.google.gson.reflect.TypeToken<Payload> {
	
	final SsoApiClient client;

	RecordTypeToken(SsoApiClient i) {
		client = i;
	}

}
