/*
 * Holds the user code and phone returned when testing the new token feature.
 */
package kl.cds.android.sdk.bean;

/**
 * Description : 测试新Token功能时，返回的用户信息
 */
public class TestUserInfo {
    public String user_code;
    public String user_phone;
}
