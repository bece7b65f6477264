/*
 * Error codes for certificate checks while importing a PFX, counting down from their own base: the
 * sign-cert type failure is -1988880000 - 1 = -1988880001.
 */
package kl.cds.android.sdk.exception;

public class ImplImportPFXErrorCode extends CdsSdkErrorCode {
	
	private static final long BASE_LOCAL_ERROR_CODE = -1988880000L;
	
	public ImplImportPFXErrorCode(long code, String msg) {
		super(code, msg);
	}
	
	
	/**
	 * Indexes 1 to 3 are taken; the next code uses 4.
	 */
	public static final ImplImportPFXErrorCode LOCAL_SIGN_CERT_TYPE_ERROR = new ImplImportPFXErrorCode(BASE_LOCAL_ERROR_CODE - 1, "signCert type error");
	public static final ImplImportPFXErrorCode LOCAL_ENC_CERT_TYPE_ERROR = new ImplImportPFXErrorCode(BASE_LOCAL_ERROR_CODE - 2, "Can't use sign cert as encrypt cert");
	public static final ImplImportPFXErrorCode LOCAL_DIFFERENT_ALGORITHM_ERROR = new ImplImportPFXErrorCode(BASE_LOCAL_ERROR_CODE - 3, "Can't use cert of different algorithm");
	
}
