/*
 * Unchecked SSO exception whose getMessage always returns one fixed text about an invalid URL
 * format, whichever constructor ran.
 */
package com.zentafen.kiamsso_sdk.exception;

public class BadUrlException extends SSOApiException {
    private String mMessage;

    public BadUrlException() {
    }

    public BadUrlException(String message) {
        mMessage = message;
    }

    @Override
    public String getMessage() {
        return "url格式不合法";
    }
}
