/*
 * Runtime exception for SDK failures that holds either a plain message or a CdsSdkErrorCode, and
 * logs as it is built; getMessage prefers the code's text when a code is set.
 */
package kl.cds.android.sdk.exception;

import app.logger.LiteSdkLog;

import app.security.util.CdsLog;

import kl.cds.android.sdk.utils.LogCdsAndroidSdk;

public class CdsSdkException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CdsSdkException(String message) {
		// Logs twice: the delegated constructor writes through LogCdsAndroidSdk, then this line
		// writes again through LiteSdkLog.
		this(message, null);
		LiteSdkLog.error("cdsSDK exception:" + message);
	}

	public CdsSdkException(String message, Throwable cause) {
		super(message, cause);
		LogCdsAndroidSdk.e(message, cause);
	}
	
	public CdsSdkException(Throwable cause) {
		this(null, cause);
	}

	public CdsSdkException(CdsSdkErrorCode cdsSdkErrorCode) {
		this(cdsSdkErrorCode, null, false);
	}
	
	/**
	 * Puts the message on a copy of the passed error code, so a shared constant keeps its own
	 * message for all later throws.
	 */
	public CdsSdkException(CdsSdkErrorCode cdsSdkErrorCode, String message) {
		this(message);
		this.cdsSdkErrorCode = new CdsSdkErrorCode(cdsSdkErrorCode.getErrorCode(), message) {
		};
	}
	
	public CdsSdkException(CdsSdkErrorCode cdsSdkErrorCode, Throwable cause, boolean cs) {
		// Only the cause reaches super, so getMessage falls back to the code's toString; with a
		// null code nothing is logged here.
		super(cause);
		this.cdsSdkErrorCode = cdsSdkErrorCode;
		if (null != cdsSdkErrorCode) {
			CdsLog.error(cdsSdkErrorCode.toString(), cause);
		}
		
	}
	public CdsSdkErrorCode getCdsSdkErrorCode() {
		return cdsSdkErrorCode;
	}
	
	@Override
	public String getMessage() {
		if (null != cdsSdkErrorCode) {
			return cdsSdkErrorCode.toString();
		}
		return super.getMessage();
	}
	
	public CdsSdkErrorCode cdsSdkErrorCode;
	
}
