package com.selvabex.modulehome;

import com.selvabex.middleware.BaseMiddleWareApplication;

/**
 * 基础入口程序
 */
public class AppHome extends BaseMiddleWareApplication {

}
