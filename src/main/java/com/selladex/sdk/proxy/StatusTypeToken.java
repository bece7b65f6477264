/*
 * Gives Gson the StatusResponse type so JSON parses into it.
 */
package com.selladex.sdk.proxy;

import com.google.gson.reflect.TypeToken;
import com.selladex.sdk.model.StatusResponse;

class StatusTypeToken extends TypeToken<StatusResponse> {
}
