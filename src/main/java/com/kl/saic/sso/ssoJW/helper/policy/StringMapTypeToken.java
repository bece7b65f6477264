/*
 * Gson type token that keeps the HashMap of String to String type for JSON parsing.
 */
package com.kl.saic.sso.ssoJW.helper.policy;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
