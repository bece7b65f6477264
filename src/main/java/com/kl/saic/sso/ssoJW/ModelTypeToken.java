/*
 * Gson type token for Payload.Item that also keeps the LiteCertSSOImpl it was built with.
 */
package com.kl.saic.sso.ssoJW;

import app.sso.model.Payload;

import com.google.gson.reflect.TypeToken;

class ModelTypeToken extends TypeToken<Payload.Item> {

    final LiteCertSSOImpl impl;

    ModelTypeToken(LiteCertSSOImpl impl) {
        this.impl = impl;
    }
}
