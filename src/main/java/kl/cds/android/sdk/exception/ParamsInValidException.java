/*
 * Invalid-parameter failure that adds no state and passes each argument set straight to the
 * matching CdsSdkException constructor, so logging and getMessage behave the same.
 */
package kl.cds.android.sdk.exception;

public class ParamsInValidException extends CdsSdkException {

	public ParamsInValidException(String message) {
		super(message);
	}

	public ParamsInValidException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public ParamsInValidException(CdsSdkErrorCode cdsSdkErrorCode) {
		super(cdsSdkErrorCode);
	}
	
	public ParamsInValidException(CdsSdkErrorCode cdsSdkErrorCode, Throwable cause, boolean cs) {
		super(cdsSdkErrorCode, cause, cs);
	}
}
