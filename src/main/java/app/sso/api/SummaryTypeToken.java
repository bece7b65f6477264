/*
 * Gson type token for RowInfo, used by SsoApiClient.fetchMappedRecord when parsing.
 */
package app.sso.api;

import app.sso.model.RowInfo;

class SummaryTypeToken extends com.google.gson.reflect.TypeToken<RowInfo> {
	
	final SsoApiClient client;

	SummaryTypeToken(SsoApiClient i) {
		client = i;
	}

}
