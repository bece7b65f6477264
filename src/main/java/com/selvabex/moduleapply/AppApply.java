/*
 * Declares a subclass of BaseMiddleWareApplication that adds nothing, so all of its behavior is
 * inherited.
 */
package com.selvabex.moduleapply;

import com.selvabex.middleware.BaseMiddleWareApplication;

public class AppApply extends BaseMiddleWareApplication {

}
