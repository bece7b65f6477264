/*
 * Handles terminal and certificate-device setup against the server: it registers the terminal,
 * queries and updates its state, loads a crypto provider, enumerates devices and sends their
 * details at terminal init, then registers a device and prepares its application and container.
 * Every server call follows the same shape: build a body from userInfoCfg, call getReqMessages,
 * send with networkOperator.sendJson, then parse with getRespMessages. The instance fields
 * jDevices, jDevice, deviceInfo and certDevice carry state between calls, and userInfoCfg's tid
 * and mid are rewritten along the way. registerCertDevice must set certDevice and deviceInfo
 * before registerCerDevice and initCertDevice read them.
 */
package kl.cds.android.sdk.impl.apiStub;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import app.logger.LiteSdkLog;
import app.monitor.GsonUtil;
import app.monitor.Reflection;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kl.cds.android.sdk.bean.InitParams;
import kl.cds.android.sdk.bean.policy.CertDevicePolicy;
import kl.cds.android.sdk.bean.policy.CertDevicePolicy.CertDevice;
import kl.cds.android.sdk.bean.policy.DeviceManagerPolicy;
import kl.cds.android.sdk.bean.policy.PersonalPolicyParams;
import kl.cds.android.sdk.bean.policy.PersonalPolicyParams.DevApplication;
import kl.cds.android.sdk.bean.policy.SKSPolicy;
import kl.cds.android.sdk.constant.StatusDevice;
import kl.cds.android.sdk.constant.StatusTerminal;
import kl.cds.android.sdk.constant.TypePolicy;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;
import kl.cds.android.sdk.exception.ImplParamsInValidErrorCode;
import kl.cds.android.sdk.exception.ParamsInValidException;
import kl.cds.android.sdk.helper.IDHelper;
import kl.cds.android.sdk.helper.TermInfoHelper;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.android.sdk.httpBody.terminal.DeviceRegisterBody;
import kl.cds.android.sdk.httpBody.terminal.TermInitBody;
import kl.cds.android.sdk.httpBody.terminal.TermRegisterBody;
import kl.cds.android.sdk.httpBody.terminal.TermStateQueryBody;
import kl.cds.android.sdk.httpBody.terminal.TermStateUpdateBody;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.cds.android.sdk.utils.EnumDevUtils;
import kl.cds.android.sdk.utils.LogCdsAndroidSdk;
import kl.cds.api.client.logic.constant.ApisURI;
import kl.certdevice.JDevice;
import kl.certdevice.JDeviceEnroll;
import kl.certdevice.JDeviceMgr;
import kl.certdevice.bean.DeviceInfo;
import kl.certdevice.callback.InputPINCallBack;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.loader.ProviderLoader;
import kl.certdevice.provider.ProviderMgr;
import kl.certdevice.util.JDeviceUtil;

public class TermStub extends AbstractApi implements Api.ITerm {
	/**
	 * Device list from the most recent enumeration; initTermParam, selectDevice and initCertDevice
	 * each replace it.
	 */
	private List<JDevice> jDevices;
	/**
	 * Device currently being worked on; initCertDevice narrows it to the chosen application and
	 * container and hands it to devStub.
	 */
	private JDevice jDevice;
	/**
	 * Set in registerCertDevice from jDevice, then read by registerCerDevice and passed to the PIN
	 * callback.
	 */
	private DeviceInfo deviceInfo;
	/**
	 * Policy entry picked by selectDevice; it stays null until registerCertDevice runs, and
	 * registerCerDevice and initCertDevice both dereference it.
	 */
	private CertDevice certDevice;

	public TermStub(CdsSdkExImpl cdsSdkEx) {
		super(cdsSdkEx);
	}

	/**
	 * Loads the named provider and builds the TERM_INIT request from the first enumerated device,
	 * the device whose key matches the configured cid, and the app list, then returns the raw
	 * response bytes; any Throwable is rethrown unchanged.
	 */
	private byte[] initTermParam(Context context, String certDeviceProviderName, String certDeviceCharType) {
		try {
			boolean loadProvider = ProviderMgr.loadProvider(certDeviceProviderName, context);
			if (!loadProvider) {
				throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_LOAD_PROVIDER_ERROR);
			}
			List<JDevice> enumDevice = JDeviceMgr.enumDevice();
			// Fails before index 0 is read below, so an empty enumeration cannot reach
			// getDeviceInfo.
			if (enumDevice.isEmpty()) {
				throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_NO_DETECTED_ANY_CSP_ERROR);
			}
			DeviceInfo info = JDeviceMgr.getDeviceInfo(enumDevice.get(0));
			// The mid is derived from the first device's serial and the provider name, and is
			// stored so it is sent in cert_device_info.
			String mid = IDHelper.generateMid(info.getSerialNumberToString(), certDeviceProviderName);
			userInfoCfg.setMid(mid);
			String selectedApp = null;
			String selectedCon = null;
			List<DevApplication> apps = new ArrayList<DevApplication>();
			// Loads the provider a second time, with cdsSdkEx.mContext instead of the context
			// argument; if that load fails, selected_app stays null and apps stays empty.
			if (ProviderMgr.loadProvider(certDeviceProviderName, cdsSdkEx.mContext)) {
				jDevices = JDeviceMgr.enumDevice();
				if (!jDevices.isEmpty()) {
					for (JDevice device : jDevices) {
						// Only devices with both an application and a container are matched: the
						// cid derived from the exported public key must equal userInfoCfg's cid,
						// and the first match breaks out.
						if (!TextUtils.isEmpty(device.getAppName()) && !TextUtils.isEmpty(device.getConName())) {
							JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(device);
							PublicKey pk = jDeviceEnroll.exportPublicKey(true);
							if (pk != null) {
								LiteSdkLog.debug("Check cid:current Cid=" + userInfoCfg.getCid() + ",publicKey cid=" + IDHelper.generateCid(pk.getEncoded()));
								if (IDHelper.generateCid(pk.getEncoded()).equals(userInfoCfg.getCid())) {
									selectedApp = device.getAppName();
									selectedCon = device.getConName();
									jDevice = device;
									break;
								}
							}
						} else if (!TextUtils.isEmpty(device.getAppName())) {
							// A device with an application but no container has that application
							// deleted.
							JDeviceMgr.deleteApplication(device, device.getAppName(), "1234567812345678".getBytes());
						}
						// Without a match, the loop leaves jDevice on the last enumerated device.
						jDevice = device;
					}
					apps = EnumDevUtils.enumAppAndCons_new();
				}

			}
			Map<String, Object> cert_device_info = new HashMap<String, Object>();
			cert_device_info.put("cert_device_manufacturer", info.getManufacturerToString());
			cert_device_info.put("cert_device_model", info.getLabelToString());
			cert_device_info.put("cert_device_sn", info.getSerialNumberToString());
			cert_device_info.put("cert_device_hd_type", certDeviceCharType);
			cert_device_info.put("cert_device_brand", info.getIssuerToString());
			cert_device_info.put("cert_device_desc", "This is certdevice_desc");
			cert_device_info.put("cert_device_csp_name", certDeviceProviderName);
			cert_device_info.put("mid", userInfoCfg.getMid());
			// selected_con is added only together with a non-empty selected_app.
			if (selectedApp != null && !selectedApp.equals("")) {
				cert_device_info.put("selected_app", selectedApp);
				if (selectedCon != null && !selectedCon.equals("")) {
					cert_device_info.put("selected_con", selectedCon);
				}
			}
			// The apps key is left out entirely when no applications were found.
			if (apps.size() > 0) {
				cert_device_info.put("apps", apps);
			}

			Map<String, Object> parameters = new HashMap<String, Object>();
			Map<String, Object> term_info = TermInfoHelper.getTerminal();
			// user_info is added only when the reflected mIsSdk field is present and the
			// mIsAutoRegisterUser flag is true; the uid fills both the id-number and mobile
			// fields.
			Object islgcSdk = Reflection.getField("com.kl.saic.constant.IsSdkReflection", "mIsSdk");
			if (null != islgcSdk) {
				Boolean mIsAutoRegisterUser = (Boolean) Reflection.getField("com.kl.saic.constant.IsSdkReflection", "mIsAutoRegisterUser");
				if (null != mIsAutoRegisterUser && mIsAutoRegisterUser) {
					Map<String, Object> user_info = new HashMap<String, Object>();
					user_info.put("user_idno", userInfoCfg.getUid());
					user_info.put("user_mobileph", userInfoCfg.getUid());
					user_info.put("user_cert_type", "userCert1");
					parameters.put("user_info", user_info);
				}
			}
			parameters.put("term_info", term_info);
			parameters.put("cert_device_info", cert_device_info);
			AbstractHttpBody<byte[]> requestBody = new TermInitBody(userInfoCfg);
			Map<String, Object> reqTransOjb = requestBody.getReqMessages(parameters, ApisURI.TERM_INIT.getReqType());

			Map<String, Object> rspTransOjb = networkOperator.sendJson(reqTransOjb, ApisURI.TERM_INIT);
			return requestBody.getRespMessages(rspTransOjb);
		} catch (Throwable e) {
			// rethrow never returns; writing throw here keeps the compiler satisfied that the
			// method ends.
			throw rethrow(e);
		}
	}

	/**
	 * Joins markers with the hash codes of manufacturer, type and model; for example hashes 10, 20
	 * and 30 give "351036203730". A negative hash adds a '-' sign, and the constant is used when
	 * any of the three fields is null.
	 */
	private String generateUUID() {
		if (Build.MANUFACTURER != null && Build.TYPE != null && Build.MODEL != null) {
			return "35" + Build.MANUFACTURER.hashCode() + "36" + Build.TYPE.hashCode() + "37"
					+ Build.MODEL.hashCode();
		}
		return "3536373839";

	}

	@Override
	public StatusTerminal registerTerm() {
		// The terminal info map is both the tid source and the request parameters.
		Map<String, Object> term_info = TermInfoHelper.getTerminal();
		String imeiStr = (String) term_info.get("term_imei");
		if (TextUtils.isEmpty(userInfoCfg.getTid())) {
			// A tid is generated only when none is set: from the IMEI when there is one, otherwise
			// from the Base64 of generateUUID.
			String tid = TextUtils.isEmpty(imeiStr) ? Base64.encodeToString(generateUUID().getBytes(), Base64.DEFAULT) : IDHelper.generateTid(imeiStr);
			userInfoCfg.setTid(tid);
		}
		// The IMEI is overwritten even when it is empty.
		userInfoCfg.setImei(imeiStr);
		AbstractHttpBody<StatusTerminal> requestBody = new TermRegisterBody(userInfoCfg);
		Map<String, Object> reqTransOjb = requestBody.getReqMessages(term_info, ApisURI.TERM_REGISTER.getReqType());

		Map<String, Object> rspTransOjb = networkOperator.sendJson(reqTransOjb, ApisURI.TERM_REGISTER);
		return requestBody.getRespMessages(rspTransOjb);
	}

	/**
	 * Queries the state first and registers online only when it is not REGISTERED. queryTermState
	 * may already have filled in a tid from the IMEI, which skips registerTerm's own tid
	 * generation.
	 */
	private StatusTerminal registerTermOffline() {
		StatusTerminal statusTerminal = queryTermState();
		if (!statusTerminal.equals(StatusTerminal.REGISTERED)) {
			LiteSdkLog.debug("current tid not registed,try registerTerm online!");
			statusTerminal = registerTerm();
		}
		return statusTerminal;
	}

	/**
	 * Needs mid, deviceInfo and certDevice set beforehand by registerCertDevice; it maps the
	 * server's cert_device_status to a StatusDevice.
	 */
	private StatusDevice registerCerDevice() throws CdsSdkException {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("mid", userInfoCfg.getMid());
		parameters.put("cert_device_sn", deviceInfo.getSerialNumberToString());
		parameters.put("cert_device_desc", "无");
		parameters.put("cert_device_csp_name", certDevice.cert_device_csp_name);
		AbstractHttpBody<Map<String, Object>> requestBody = new DeviceRegisterBody(userInfoCfg);

		Map<String, Object> reqTransOjb = requestBody.getReqMessages(parameters, ApisURI.TERM_REGISTER_SKF.getReqType());
		Map<String, Object> rspTransOjb = networkOperator.sendJson(reqTransOjb, ApisURI.TERM_REGISTER_SKF);
		Map<String, Object> reqhash = requestBody.getRespMessages(rspTransOjb);
		// Cast through Number so any numeric JSON type becomes an int, for example 1.0 as a Double
		// gives 1; a missing key throws NullPointerException here.
		int intValue = ((Number) reqhash.get("cert_device_status")).intValue();
		StatusDevice valueOf = StatusDevice.valueOf(Integer.valueOf(intValue));
		return valueOf;
	}

	@Override
	public StatusTerminal queryTermState() {
		if (TextUtils.isEmpty(userInfoCfg.getTid())) {
			// The tid falls back to one generated from the IMEI when unset.
			userInfoCfg.setTid(IDHelper.generateTid(TermInfoHelper.getIMEI()));
		}
		AbstractHttpBody<StatusTerminal> requestBody = new TermStateQueryBody(userInfoCfg);

		// Sends an empty parameter map; the terminal is identified through userInfoCfg.
		Map<String, Object> reqTransOjb = requestBody.getReqMessages(new HashMap<String, Object>(), ApisURI.TERM_STATE_QUERY.getReqType());
		Map<String, Object> rspTransOjb = networkOperator.sendJson(reqTransOjb, ApisURI.TERM_STATE_QUERY);
		return requestBody.getRespMessages(rspTransOjb);
	}

	@Override
	public void updateTermState(Map<String, Object> term_info) {
		AbstractHttpBody<Void> requestBody = new TermStateUpdateBody(userInfoCfg);

		Map<String, Object> reqTransOjb = requestBody.getReqMessages(term_info, ApisURI.TERM_STATE_UPDATE.getReqType());

		Map<String, Object> rspTransOjb = networkOperator.sendJson(reqTransOjb, ApisURI.TERM_STATE_UPDATE);
		// The parsed Void result is discarded.
		requestBody.getRespMessages(rspTransOjb);
	}

	@Override
	public String initTerm(Context context) {
		StatusTerminal statusTerminal = registerTermOffline();
		LiteSdkLog.debug("current tid = " + userInfoCfg.getTid() + ",term status = " + statusTerminal + ";");
		String selectChipType = "KOAL File Store v1.0";
		selectChipType = selectDevType(selectChipType);
		LiteSdkLog.debug("selected devType is " + selectChipType + ";");
		byte[] aData = initTermParam(context, selectChipType, "400");
		String Jstr = new String(aData);
		return Jstr;
	}

	/**
	 * Downloads the device-type policy and reads only the first soft-device entry to decide SKS
	 * mode; without SKS the input type is returned unchanged.
	 */
	private String selectDevType(String selectChipType) {
		PolicyStub policyStub = cdsSdkEx.policyStub;
		policyStub.downAndPrasePolicy(TypePolicy.G_DEVICE_TYPE, null);
		List<CertDevice> cert_device = policyStub.certDevicePolicy.cert_device;
		boolean isSks = false;
		for (CertDevice device : cert_device) {
			if (CertDevicePolicy.isSoftDev(device.cert_device_csp_name)) {
				isSks = CertDevicePolicy.isSksDev(device.cert_device_csp_name);
				break;
			}
		}

		if (isSks) {
			String tid = userInfoCfg.getTid();
			// The tid is replaced by the uid when it is empty or contains no '+'; the original is
			// kept so it can be restored below.
			if (TextUtils.isEmpty(tid) || !tid.contains("+")) {
				userInfoCfg.setTid(userInfoCfg.getUid());
			}
			Map<String, Object> downLoadPolicy = policyStub.downloadPolicy(null, TypePolicy.G_SKS);
			// Each entry overwrites the result, so the last entry iterated decides: an entry with
			// sks_ip is saved locally and selects v2.0, while one without restores the tid and
			// selects v1.0.
			for (String sksName : downLoadPolicy.keySet()) {
				// Round-trips the generic map through JSON so Gson can build a typed SKSPolicy.
				String json = GsonUtil.toJson((Map) downLoadPolicy.get(sksName));
				SKSPolicy sksPolicy = GsonUtil.fromJson(json, new TermSksPolicyToken(this).getType());
				if (!TextUtils.isEmpty(sksPolicy.sks_ip)) {
					policyStub.saveSKSToLocal(sksPolicy);
					selectChipType = "KOAL File Store v2.0";
				} else {
					userInfoCfg.setTid(tid);
					selectChipType = "KOAL File Store v1.0";
				}
			}
		}

		return selectChipType;
	}

	@Override
	public StatusDevice registerCertDevice(InputPINCallBack inputPINCallBack) throws CdsSdkException, DeviceException {
		PolicyStub policyStub = cdsSdkEx.policyStub;
		policyStub.downAndPrasePolicy(TypePolicy.G_SKS, null);
		policyStub.downAndPrasePolicy(TypePolicy.G_DEVICE_TYPE, null);
		List<CertDevice> certDevices = policyStub.certDevicePolicy.cert_device;

		certDevice = selectDevice(certDevices);
		if (certDevice == null) {
			throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_NO_MATCH_CSP_ERROR);
		}
		// jDevice was set by selectDevice in the call just above.
		deviceInfo = JDeviceMgr.getDeviceInfo(jDevice);
		String mid = IDHelper.generateMid(deviceInfo.getSerialNumberToString(), certDevice.cert_device_csp_name);

		userInfoCfg.setMid(mid);

		StatusDevice statusDevice = registerCerDevice();

		if (statusDevice != StatusDevice.REGISTERED) {
			return statusDevice;
		}

		PersonalPolicyParams mPersonalPolicyParams = new PersonalPolicyParams();
		mPersonalPolicyParams.mid = mid;
		policyStub.downAndPrasePolicy(TypePolicy.P_DEVICE_MANAGE, mPersonalPolicyParams);

		DeviceManagerPolicy deviceManagerPolicy = policyStub.deviceManagerPolicy;
		initCertDevice(deviceManagerPolicy, inputPINCallBack);

		return statusDevice;
	}

	private void initCertDevice(DeviceManagerPolicy deviceManagerPolicy, InputPINCallBack mInputPINCallBack) throws ParamsInValidException, DeviceException {
		String cert_device_device_pin = deviceManagerPolicy.getCert_device_device_pin();
		String cert_device_application_name = deviceManagerPolicy.cert_device_application_name;
		// Only the first container name from the policy is used; an empty list throws here.
		String cert_device_container_name = deviceManagerPolicy.cert_device_container_name.get(0);
		String cert_device_new_sopin = deviceManagerPolicy.getCert_device_new_sopin();

		// The callback is installed before any call below that may prompt for a PIN.
		JDeviceMgr.setInputPINCallBack(mInputPINCallBack);

		List<JDevice> appJDevices = new ArrayList<JDevice>();
		Boolean cert_device_supported_delete_and_create_app = certDevice.cert_device_supported_delete_and_create_app;

		String cert_device_default_app_name = certDevice.cert_device_default_app_name;
		// The default application is looked for only when the device explicitly reports that it
		// cannot delete or create applications and a default name is set.
		if (cert_device_supported_delete_and_create_app == null
				|| cert_device_supported_delete_and_create_app
				|| TextUtils.isEmpty(cert_device_default_app_name)) {

		} else {
			LogCdsAndroidSdk.w("设备不支持增删应用，默认应用名为：" + cert_device_default_app_name);
			appJDevices = JDeviceUtil.filterDevice(jDevices, null, cert_device_default_app_name, null);
		}
		// If the default application is missing, the policy's application is looked for; if that
		// is also missing, it is created after asking for a new user PIN, connecting,
		// authenticating with the device PIN and requiring a new SO PIN.
		if (appJDevices == null || appJDevices.isEmpty()) {
			String currAppName = cert_device_application_name;
			appJDevices = JDeviceUtil.filterDevice(jDevices, null, currAppName, null);
			if (appJDevices == null || appJDevices.isEmpty()) {
				String cert_device_new_userpin = mInputPINCallBack.inputInitialUserPIN(jDevice, currAppName, deviceInfo);
				long connect = ProviderLoader.connect(jDevice.getProvider().getHandle(), jDevice.getDevName());
				ProviderLoader.authDevice(jDevice.getProvider().getHandle(), connect, cert_device_device_pin.getBytes());
				// This check runs after authDevice, so an empty SO PIN fails only once the device
				// is already authenticated.
				if (TextUtils.isEmpty(cert_device_new_sopin)) {
					throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_EMPTY_NEW_SO_PIN_CSP_MANAGE_POLICY_ERROR);
				}
				JDeviceMgr.createApplication(jDevice, currAppName, cert_device_device_pin.getBytes(), cert_device_new_sopin, cert_device_new_userpin);
				JDeviceMgr.closeDevice(jDevice);
			}
		} else {
			// the device already holds the default application, use it
			cert_device_application_name = cert_device_default_app_name;
		}
		// Re-enumerates so that any newly created application shows up, and resets jDevice to the
		// first device.
		jDevices = JDeviceMgr.enumDevice();
		jDevice = jDevices.get(0);
		List<JDevice> containerJDevices = JDeviceUtil.filterDevice(jDevices, null, cert_device_application_name,
				cert_device_container_name);
		// With no matching container, one is created in the first device holding the application;
		// if none holds it, get(0) throws.
		if (containerJDevices == null || containerJDevices.isEmpty()) {
			appJDevices = JDeviceUtil.filterDevice(jDevices, null, cert_device_application_name, null);
			jDevice = appJDevices.get(0);
			JDeviceMgr.createContainer(jDevice, cert_device_container_name);
			jDevice.setConName(cert_device_container_name);
			containerJDevices = new ArrayList<JDevice>();
			containerJDevices.add(jDevice);
		}
		// Narrows to the matching application and container, makes the first result current, and
		// records the provider, device, PIN and names in InitParams for later operations.
		jDevices = JDeviceUtil.filterDevice(containerJDevices, null, cert_device_application_name, cert_device_container_name);
		jDevice = jDevices.get(0);
		cdsSdkEx.devStub.setJDevice(jDevice);
		InitParams initParams = cdsSdkEx.getInitParams();
		initParams.cert_device_csp_name = certDevice.cert_device_csp_name;
		initParams.cert_device_device_name = jDevice.getDevName();
		initParams.cert_device_device_pin = cert_device_device_pin;
		initParams.cert_device_application_name = cert_device_application_name;
		initParams.cert_device_container_name = cert_device_container_name;
	}


	/**
	 * Walks the policy entries in order; the first whose provider loads and enumerates at least
	 * one device is returned, with jDevices and jDevice set as a side effect. It returns null if
	 * none qualify.
	 */
	private CertDevice selectDevice(List<CertDevice> certDevices) throws DeviceException {
		for (CertDevice certDevice : certDevices) {
			boolean loadProvider = ProviderMgr.loadProvider(certDevice.cert_device_csp_name, cdsSdkEx.mContext);
			if (loadProvider) {
				jDevices = JDeviceMgr.enumDevice();
				if (!jDevices.isEmpty()) {
					jDevice = jDevices.get(0);
					return certDevice;
				}
			}
		}
		return null;
	}

	// Rethrows any throwable unchanged without declaring checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generics are erased, so this cast is never checked at runtime and the original
		// Throwable, checked or not, is thrown as is.
		throw (T) thrown;
	}
}
