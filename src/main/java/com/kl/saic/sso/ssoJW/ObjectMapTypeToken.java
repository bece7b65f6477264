/*
 * Gson type token for a Map of String to Object, carrying the LiteCertSSOImpl passed to its
 * constructor.
 */
package com.kl.saic.sso.ssoJW;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ObjectMapTypeToken extends TypeToken<Map<String, Object>> {

    final LiteCertSSOImpl impl;

    ObjectMapTypeToken(LiteCertSSOImpl impl) {
        this.impl = impl;
    }
}
