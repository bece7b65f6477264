/*
 * Subclasses BaseMiddleWareApplication without adding members, so all its behavior is inherited.
 */
package com.selvabex.modulemember;

import com.selvabex.middleware.BaseMiddleWareApplication;

public class AppMember extends BaseMiddleWareApplication {
}
