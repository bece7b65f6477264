/*
 * Unchecked SSO exception whose getMessage always returns one fixed text saying a parameter must
 * not be null, whichever constructor ran.
 */
package com.zentafen.kiamsso_sdk.exception;

public class BadParamException extends SSOApiException {
    private String mMessage;

    public BadParamException() {
    }

    public BadParamException(String message) {
        mMessage = message;
    }

    @Override
    public String getMessage() {
        return "参数不能为null";
    }
}
