/*
 * Declares an empty public class with no fields or methods.
 */
package com.kl.saic.sso.ssoJW.proxy;

public class LiteCertProxyFactory {
}
