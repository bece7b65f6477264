/*
 * Gives Gson the CertList type for parsing certificate list JSON.
 */
package com.selladex.sdk.proxy;

import com.google.gson.reflect.TypeToken;
import com.selladex.sdk.model.CertList;

class CertListTypeToken extends TypeToken<CertList> {
}
