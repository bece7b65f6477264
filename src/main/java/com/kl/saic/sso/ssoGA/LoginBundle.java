/*
 * Carries no fields. SSO_getTGT accepts one but never reads it.
 */
package com.kl.saic.sso.ssoGA;

public class LoginBundle {
}
