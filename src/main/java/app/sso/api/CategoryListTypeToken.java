/*
 * Gson type token for Envelope<Credential>, used by SsoApiClient.fetchCategories to parse login
 * replies.
 */
package app.sso.api;

import app.sso.model.Credential;
import app.sso.model.Envelope;

class CategoryListTypeToken extends com.google.gson.reflect.TypeToken<Envelope<Credential>> {
	
	final SsoApiClient client;

	CategoryListTypeToken(SsoApiClient i) {
		client = i;
	}

}
