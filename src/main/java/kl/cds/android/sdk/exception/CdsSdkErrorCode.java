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
	 * The detail goes on a copy of this code, so the shared constant keeps its message.
	 */
	public CdsSdkException toException(String extendMsg) {
		return new CdsSdkException(new CdsSdkErrorCode(code, msg + "（额外描述：" + extendMsg + ")") {
		});
	}
	
	@Override
	public String toString() {
		// Gives the code and message as one line; CdsSdkException.getMessage returns this text
		// whenever an error code is set.
		String show = "错误码：" + code + ",错误信息：+" + msg;
		return show;
	}
}
