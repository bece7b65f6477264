package kl.cds.android.sdk.exception;

public abstract class CdsSdkErrorCode {
	
	protected long code;
	protected String msg;
	
	CdsSdkErrorCode(long code, String msg) {
		this.code = code;
		this.msg = msg;
	}
	
	public long getErrorCode() {
		return code;
	}
	
	public String getErrorMsg() {
		return msg;
	}
	
	public void setErrorCode(long code) {
		this.code = code;
	}
	
	public void setErrorMsg(String msg) {
		this.msg = msg;
	}
	
	public CdsSdkException toException() {
		return new CdsSdkException(this);
	}
	
	/**
	 * Appends to msg on this shared instance, so each call grows the message of every later use of
	 * the same constant.
	 */
	public CdsSdkException toException(String extendMsg) {
		msg += "（额外描述：" + extendMsg + ")";
		return new CdsSdkException(this);
	}
	
	@Override
	public String toString() {
		// Gives the code and message as one line; CdsSdkException.getMessage returns this text
		// whenever an error code is set.
		String show = "错误码：" + code + ",错误信息：+" + msg;
		return show;
	}
}
