/*
 * Gson type token for PageInfo, used by SsoApiClient.fetchSummary when parsing.
 */
package app.sso.api;

import app.sso.model.PageInfo;

class SummaryTypeTokenP extends com.google.gson.reflect.TypeToken<PageInfo> {
	
	final SsoApiClient client;

	SummaryTypeTokenP(SsoApiClient i) {
		client = i;
	}

}
