/*
 * Catalogue of local SDK failure codes, each a shared ImplCdsSdkErrorCode built from one negative
 * base minus a running index. Callers throw them through toException or CdsSdkException, whose
 * getMessage shows the code together with its text.
 */
package kl.cds.android.sdk.exception;

public class ImplCdsSdkErrorCode extends CdsSdkErrorCode {

	/**
	 * Codes count down from this base: index 15 gives -1788880000 - 15 = -1788880015. The three
	 * code families' bases differ by 100000000, so their ranges stay apart while each family keeps
	 * under that many entries.
	 */
	private static final long BASE_LOCAL_ERROR_CODE = -1788880000L;
	
	/**
	 * Public, so callers can build a code outside this list; nothing stops such a code from
	 * repeating a listed value.
	 */
	public ImplCdsSdkErrorCode(long code, String msg) {
		super(code, msg);
	}
	
	/**
	 * Each constant is one shared instance; CdsSdkException(code, message) puts its message on a
	 * copy, so the constant's own message stays for every later use.
	 */
	public static final ImplCdsSdkErrorCode LOCAL_PARSESSLPOLICY_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 1, "解析SSL代理策略异常");
	/**
	 * The inherited setters change a constant in place, and every holder of that constant then
	 * sees the change; call-specific text belongs on a copy instead.
	 */
	public static final ImplCdsSdkErrorCode LOCAL_GENERATEMID_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 2, "生成TID异常");
	public static final ImplCdsSdkErrorCode LOCAL_GENERATETID_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 3, "生成MID异常");
	public static final ImplCdsSdkErrorCode LOCAL_PARSE_UPDATE_INFO_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 4, "解析app更新信息异常");
	public static final ImplCdsSdkErrorCode LOCAL_PARSE_PUBLIC_SERVER_INFO_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 5, "解析公开服务地址信息异常");
	public static final ImplCdsSdkErrorCode LOCAL_INITLIZE_RESULT_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 6, "初始化返回结果异常");
	public static final ImplCdsSdkErrorCode LOCAL_PARSE_EXTEND_POLICY_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 7, "解析扩展策略异常name不能为空");
	public static final ImplCdsSdkErrorCode LOCAL_ANDROID_OS_UPGRADE_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 8, "Android 系统升级，必须重启生效，初始化失败！");
	public static final ImplCdsSdkErrorCode LOCAL_SERVER_CSP_STATE_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 9, "服务器介质状态异常");
	public static final ImplCdsSdkErrorCode LOCAL_CERT_STATE_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 10, "证书状态异常，不是标准的证书状态");
	public static final ImplCdsSdkErrorCode LOCAL_SERVER_TERM_STATE_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 11, "服务器终端状态异常");
	public static final ImplCdsSdkErrorCode LOCAL_NO_POLICY_ENUM_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 12, "No policy enum constant");
	public static final ImplCdsSdkErrorCode LOCAL_ISSUE_CERT_STATE_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 13, "签发证书状态异常");
	public static final ImplCdsSdkErrorCode LOCAL_RESTORE_CERT_SECRET_STATE_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 14, "恢复证书密钥返回证书状态异常");
	public static final ImplCdsSdkErrorCode LOCAL_NO_MATCH_CSP_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 15, "服务端未配有终端所拥有的介质");
	public static final ImplCdsSdkErrorCode LOCAL_LOAD_PROVIDER_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 16, "ProviderMgr.loadProvider failed");
	public static final ImplCdsSdkErrorCode LOCAL_NO_DETECTED_ANY_CSP_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 17, "本地未检测到任何介质");
	public static final ImplCdsSdkErrorCode LOCAL_JDEVICE_NO_INIT_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 18, "证书介质对象JDevice还未初始化，请先初始化");
	/**
	 * Indexes 19 and 20 separate an empty device list from an empty JDevice list, so the code
	 * shows which enumeration came back empty.
	 */
	public static final ImplCdsSdkErrorCode LOCAL_ZERO_VALID_DEVICES_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 19, "enumDevice validDevices size == 0");
	public static final ImplCdsSdkErrorCode LOCAL_ZERO_VALID_JDEVICES_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 20, "enumDevice jDevices size == 0");
	public static final ImplCdsSdkErrorCode LOCAL_LOSE_DATA_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 21, "服务器响应不正确。丢失数据");
	public static final ImplCdsSdkErrorCode LOCAL_EXPORT_ECC_ENC_PUBLIC_KEY_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 22, "SMF_ExportEccPublicKey.failed");
	public static final ImplCdsSdkErrorCode LOCAL_GENERATE_AGREEMENT_DATAWITHECC_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 23, "SMF_GenerateAgreementDataWithECC.failed");
	/**
	 * The highest index in use is 24, so a new constant takes BASE_LOCAL_ERROR_CODE - 25; reusing
	 * an index would make two failures share one code.
	 */
	public static final ImplCdsSdkErrorCode LOCAL_SKF_GENERATE_AGREEMENT_DATAANDKEYWITHECC_ERROR = new ImplCdsSdkErrorCode(BASE_LOCAL_ERROR_CODE - 24, "SKF_GenerateAgreementDataAndKeyWithECC.failed");
}
