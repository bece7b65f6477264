/*
 * Stores the set of login methods as one JSON string next to the phone number currently logged in,
 * since one phone may have several users. The setters return this, so both fields can be set in
 * one chain.
 */
package com.selvabex.middleware.database.user;

/**
 * 用户登陆方式
 */

public class UserLoginWaySetEntity {

    private String userLoginWayJson;//用户登录方式集合json

    private String currentLoginPhone;//当前登录的手机号码,一部手机可能存在多个登陆用户

    public String getCurrentLoginPhone() {
        return currentLoginPhone;
    }

    public String getUserLoginWayJson() {
        return userLoginWayJson;
    }

    public UserLoginWaySetEntity setCurrentLoginPhone(String currentLoginPhone) {
        this.currentLoginPhone = currentLoginPhone;
        return this;
    }

    public UserLoginWaySetEntity setUserLoginWayJson(String userLoginWayJson) {
        this.userLoginWayJson = userLoginWayJson;
        return this;
    }
}
