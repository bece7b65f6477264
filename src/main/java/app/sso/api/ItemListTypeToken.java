/*
 * Gson type token for Envelope<ArrayList<NameValue>>; SsoApiClient.fetchItemList parses the app
 * info reply with it.
 */
package app.sso.api;

import app.sso.model.Envelope;
import app.sso.model.NameValue;
import java.util.ArrayList;

class ItemListTypeToken extends com.google.gson.reflect.TypeToken<Envelope<ArrayList<NameValue>>> {
	
	final SsoApiClient client;

	ItemListTypeToken(SsoApiClient i) {
		client = i;
	}

}
