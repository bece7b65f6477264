/*
 * Error codes for empty or unparsable server policy data, counting down from -1888880000 so they
 * sit between the core codes and the PFX import codes.
 */
package kl.cds.android.sdk.exception;

public class ImplParamsInValidErrorCode extends CdsSdkErrorCode {
	
	/**
	 * Index n gives -1888880000 - n; the empty cert-type policy code is -1888880002.
	 */
	private static final long BASE_LOCAL_ERROR_CODE = -1888880000L;
	
	public ImplParamsInValidErrorCode(long code, String msg) {
		super(code, msg);
	}
	
	/**
	 * Most messages tell the user to contact the administrator, since they report server-side
	 * policy values that the app cannot repair itself.
	 */
	public static final ImplParamsInValidErrorCode LOCAL_PARSE_SKIN_INFO_ERROR = new ImplParamsInValidErrorCode(BASE_LOCAL_ERROR_CODE - 1, "解析皮肤包信息异常");
	public static final ImplParamsInValidErrorCode LOCAL_EMPTY_CERT_TYPE_POLICY_ERROR = new ImplParamsInValidErrorCode(BASE_LOCAL_ERROR_CODE - 2, "服务器证书类型策略为空,请联系管理员");
	public static final ImplParamsInValidErrorCode LOCAL_EMPTY_CSP_MANAGE_POLICY_ERROR = new ImplParamsInValidErrorCode(BASE_LOCAL_ERROR_CODE - 3, "服务器介质管理策略为空,请联系管理员");
	public static final ImplParamsInValidErrorCode LOCAL_EMPTY_DEV_PIN_CSP_MANAGE_POLICY_ERROR = new ImplParamsInValidErrorCode(BASE_LOCAL_ERROR_CODE - 4, "服务器介质管理策略dev_pin为空,请联系管理员");
	public static final ImplParamsInValidErrorCode LOCAL_EMPTY_APP_NAME_CSP_MANAGE_POLICY_ERROR = new ImplParamsInValidErrorCode(BASE_LOCAL_ERROR_CODE - 5, "服务器介质管理策略app_name为空,请联系管理员");
	public static final ImplParamsInValidErrorCode LOCAL_EMPTY_CON_NAME_CSP_MANAGE_POLICY_ERROR = new ImplParamsInValidErrorCode(BASE_LOCAL_ERROR_CODE - 6, "服务器介质管理策略con_name为空,请联系管理员");
	public static final ImplParamsInValidErrorCode LOCAL_EMPTY_CSP_NAME_CSP_MANAGE_POLICY_ERROR = new ImplParamsInValidErrorCode(BASE_LOCAL_ERROR_CODE - 7, "服务器介质策略csp_name为空,请联系管理员");
	public static final ImplParamsInValidErrorCode LOCAL_EMPTY_CSP_NAME_POLICY_ERROR = new ImplParamsInValidErrorCode(BASE_LOCAL_ERROR_CODE - 8, "服务器介质策略为空,请联系管理员");
	/**
	 * Index 9 is the newest; the new_so_pin check takes the next free slot after the other
	 * csp-manage fields rather than sitting next to them.
	 */
	public static final ImplParamsInValidErrorCode LOCAL_EMPTY_NEW_SO_PIN_CSP_MANAGE_POLICY_ERROR = new ImplParamsInValidErrorCode(BASE_LOCAL_ERROR_CODE - 9, "服务器介质管理策略new_so_pin为空,请联系管理员");
}
