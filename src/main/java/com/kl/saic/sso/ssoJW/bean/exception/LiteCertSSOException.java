/*
 * Exception that carries an SSO error code and a message of its own, and optionally the SmfError
 * it came from, alongside the standard message and cause. Which fields get set depends on the
 * constructor. An SmfError supplies the code (its numeric id as text), the message (its advice)
 * and the standard message (its description). A cause supplies the message as its full stack trace
 * text. Constructors that take neither leave the code, message and SmfError null.
 */
package com.kl.saic.sso.ssoJW.bean.exception;

import com.kl.saic.constant.SmfError;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LiteCertSSOException extends Exception {
    private String mCode;
    private String mMessage;
    private SmfError mSmfError;

    public LiteCertSSOException() {
        super();
    }

    public LiteCertSSOException(SmfError smfError) {
        super(smfError.getDesc());
        // The numeric id becomes text by string concatenation, so an id of 5 gives the code "5".
        mCode = smfError.getId() + "";
        mMessage = smfError.getAdvice();
        mSmfError = smfError;
    }

    public LiteCertSSOException(String message) {
        super(message);
    }

    public LiteCertSSOException(String code, String message, SmfError smfError) {
        super(message);
        this.mCode = code;
        this.mMessage = message;
        this.mSmfError = smfError;
    }

    public LiteCertSSOException(String code, Throwable cause) {
        super(cause);
        // The stack trace text becomes mMessage, while the cause itself is kept by super(cause).
        String s = getStringFromThrow(cause);
        this.mCode = code;
        this.mMessage = s;
    }

    public LiteCertSSOException(Throwable cause) {
        super(cause);
    }

    private String getStringFromThrow(Throwable throwable) {
        String stackStr = "";
        // A null cause yields a fixed placeholder string instead of a NullPointerException from
        // printStackTrace.
        if (throwable == null) {
            return "空 Throwable";
        } else {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            // The trace is wrapped in CRLF breaks, so it starts and ends on its own line when
            // appended to other text.
            stackStr = "\r\n" + stringWriter.toString() + "\r\n";
        }
        return stackStr;
    }

    /**
     * Getters.
     */
    public SmfError getSmfError() {
        return mSmfError;
    }

    public String getmCode() {
        return mCode;
    }

    public String getmMessage() {
        return mMessage;
    }
}
