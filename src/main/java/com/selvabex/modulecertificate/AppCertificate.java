/*
 * Subclasses BaseMiddleWareApplication without adding or overriding any members, so all inherited
 * behavior applies unchanged.
 */
package com.selvabex.modulecertificate;

import com.selvabex.middleware.BaseMiddleWareApplication;

public class AppCertificate extends BaseMiddleWareApplication {
}
