package com.selvabex.lib_common.ui.web_view.base;

/**
 * 前端页面登录时传给原生的用户数据（js 调用 "login" 的 data）
 */
public class LoginUser {

    /**
     * Private, with no accessors in this class, so only reflection can set or read these fields.
     */
    private String phone;

    private String token;
}
