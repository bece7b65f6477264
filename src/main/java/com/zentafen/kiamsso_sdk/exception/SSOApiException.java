/*
 * Unchecked base exception for the SSO client that can carry a string code and a message in its
 * own fields. Those fields are read back through getmCode and getmMessage.
 */
package com.zentafen.kiamsso_sdk.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * SSO客户端通用的自定义Exception
 */
public class SSOApiException extends RuntimeException {
	private String mCode;
	private String mMessage;

	public SSOApiException() {
	}

	public SSOApiException(String message) {
		super(message);
	}

	public SSOApiException(String code, String message) {
		super(message);
		mCode = code;
		mMessage = message;
	}

	public SSOApiException(String code, Throwable throwable) {
		super(throwable);
		// For this constructor mMessage holds the cause's printed stack trace, while getMessage()
		// gives whatever Throwable(Throwable) builds from the cause.
		String detailMsg = stackTraceToString(throwable);
		mCode = code;
		mMessage = detailMsg;
	}

	public SSOApiException(Throwable throwable) {
		super(throwable);
	}

	private String stackTraceToString(Throwable e) {
		if (e == null) {
			// A null cause yields this placeholder text instead of a NullPointerException from
			// printStackTrace.
			return "空 Throwable";
		}
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		StringBuilder buf = new StringBuilder();
		// The trace is wrapped in CRLF pairs so it starts and ends on its own lines when appended
		// to other text.
		buf.append("\r\n").append(sw.toString()).append("\r\n");
		return buf.toString();
	}

	public String getmCode() {
		return mCode;
	}

	public String getmMessage() {
		return mMessage;
	}
}
