/*
 * Application class for the news module; all its behaviour comes from BaseMiddleWareApplication.
 */
package com.selvabex.modulenews;

import com.selvabex.middleware.BaseMiddleWareApplication;

public class AppNews extends BaseMiddleWareApplication {
}
