/*
 * PFX import failure that can also carry an int type: one of the three CERT_TYPE_ERROR constants,
 * or -1 when built without one.
 */
package kl.cds.android.sdk.exception;

public class ImportPFXException extends CdsSdkException {

	public ImportPFXException(String message) {
		super(message);
	}
	
	public ImportPFXException(String message, int type) {
		this(message);
		this.type = type;
	}
	
	public ImportPFXException(CdsSdkErrorCode code) {
		super(code);
	}
	
	public static final int CERT_TYPE_ERROR_SIGN = 0;
	public static final int CERT_TYPE_ERROR_ENC = 1;
	public static final int CERT_TYPE_ERROR = 2;
	
	public int getType() {
		return type;
	}

	private int type = -1;
}
