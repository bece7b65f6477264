/*
 * Keeps a user's base information as a JSON string next to the user's ID card identifier, with
 * setters that return this for chaining; nothing here parses the JSON.
 */
package com.selvabex.middleware.database.user;

/**
 * 保存用户信息
 */

public class UserBaseInfoSQLEntity {

    private String userBaseInfoJson;

    private String userIdCard;//用户身份证标识

    public String getUserBaseInfoJson() {
        return userBaseInfoJson;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public UserBaseInfoSQLEntity setUserBaseInfoJson(String userBaseInfoJson) {
        this.userBaseInfoJson = userBaseInfoJson;
        return this;
    }

    public UserBaseInfoSQLEntity setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
        return this;
    }
}
