/*
 * Gson type token that keeps the generic List of CertApp.ExtPolicy type for JSON parsing.
 */
package com.kl.saic.sso.ssoJW.helper.policy;

import com.google.gson.reflect.TypeToken;
import com.kl.saic.sso.ssoJW.bean.CertApp;

import java.util.List;

final class ExtPolicyListTypeToken extends TypeToken<List<CertApp.ExtPolicy>> {
}
