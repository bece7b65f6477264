/*
 * Login module application class; all behaviour comes from the middleware base.
 */
package com.selvabex.modulelogin;

import com.selvabex.middleware.BaseMiddleWareApplication;

public class AppLogin extends BaseMiddleWareApplication {

}
