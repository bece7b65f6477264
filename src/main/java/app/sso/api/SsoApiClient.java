/*
 * Wraps SsoApi calls in methods that turn each ApiResult into a typed model. Except for
 * checkParam, every method follows the same path. It calls the matching SsoApi method. If the code
 * is 0, it parses the message text as JSON with a new Gson and a type token built for that call.
 * Otherwise it returns a freshly built empty model with the non-zero code stored in one of its
 * fields. Malformed JSON leads to an SSOApiException with code "-2", thrown through rethrow. The
 * client is a lazily created singleton and has no fields.
 */
package app.sso.api;

import android.util.Log;

import app.sso.model.ApiResult;
import app.sso.model.Credential;
import app.sso.model.Envelope;
import app.sso.model.ExtendedSettings;
import app.sso.model.NameValue;
import app.sso.model.PageInfo;
import app.sso.model.Payload;
import app.sso.model.RowInfo;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zentafen.kiamsso_sdk.exception.BadParamException;
import com.zentafen.kiamsso_sdk.exception.SSOApiException;

import java.util.ArrayList;
import java.util.Map;

public class SsoApiClient {

	/**
	 * Holder idiom: INSTANCE is built when this nested class is first initialized, which happens
	 * on the first getInstance() call. JVM class initialization ensures that creation happens
	 * exactly once, even with concurrent callers.
	 */
	private static class InstanceHolder {
		private static final SsoApiClient INSTANCE = new SsoApiClient();
	}

	public static SsoApiClient getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Private, so getInstance() is the only way to obtain a client.
	 */
	private SsoApiClient() {
		
	}
	
	/**
	 * Never returns normally. It wraps a JSON parse failure as an SSOApiException with code "-2",
	 * keeping the original as the cause.
	 */
	private void throwSdkError(Throwable e) {
		// The throw keyword tells the compiler that control ends here; rethrow itself always
		// throws before it can return.
		throw rethrow(new SSOApiException("-2", e));
	}

	// Throws the given exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, and the cast is erased at run time.
		// The exception object is therefore thrown unchanged whether or not its class is checked,
		// and callers need no throws clause for it.
		throw (T) thrown;
	}
	
	/**
	 * Validates the signature through SsoApi and parses a successful reply into a Payload. Callers
	 * never receive null from this method.
	 */
	public Payload fetchRecord(String appId, String appKey, String sign, String time) {
		Payload result = new Payload();

		ApiResult apiResult = SsoApi.getInstance().validateSignature(
				appId, appKey, sign, time);
		// Code 0 is the only success value. Any other code skips parsing and is copied into the
		// otherwise empty Payload.
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				// Only JsonSyntaxException is caught; any other exception from fromJson propagates
				// unchanged.
				result = gson.fromJson(data, new RecordTypeTokenM(this).getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}

			// Gson returns null for a null or empty message. Example: a success reply with an
			// empty message yields a new Payload with code -6150.
			if (result == null) {
				result = new Payload();
				result.setCode(-6150);
			}

		} else {
			result.setCode(apiResult.getCode());
		}

		return result;
	}
	
	/**
	 * Requests a service ticket and parses the reply into a PageInfo. A failure code is stored
	 * through setPageSize.
	 */
	public PageInfo fetchSummary(String transactionID, String appid) {
		PageInfo result = new PageInfo();
		
		ApiResult apiResult = SsoApi.getInstance().getServiceTicket(transactionID, appid);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				// There is no null check, so an empty or null message makes this method return
				// null.
				result = gson.fromJson(data, new SummaryTypeTokenP(this).getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}
			
		} else {
			result.setPageSize(apiResult.getCode());
		}
		
		return result;
	}
	
	/**
	 * Passes the params map to SsoApi.sendRequest and parses the reply into a RowInfo. A failure
	 * code goes into setRowCount, and an empty message returns null.
	 */
	public RowInfo fetchMappedRecord(Map<String, String> params) {
		RowInfo summary = new RowInfo();
		
		ApiResult apiResult = SsoApi.getInstance().sendRequest(params);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				summary = gson.fromJson(data, new SummaryTypeToken(this).getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}
			
		} else {
			summary.setRowCount(apiResult.getCode());
		}
		
		return summary;
	}

	/**
	 * Looks up the account through getUserInfo and returns an Envelope<String>.
	 */
	public Envelope<String> fetchSingle(String accountName) {
		Envelope<String> envelope = new Envelope<>();

		ApiResult apiResult = SsoApi.getInstance().getUserInfo(
				accountName);
		if (apiResult.getCode() == 0) {
			//正式的数据请求结果
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				// As in every Envelope method here, an empty or null message replaces the
				// pre-built envelope with null.
				envelope = gson.fromJson(data, new StringResultTokenL(this)
					.getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}

		} else {
			envelope.setCode(apiResult.getCode());
		}

		return envelope;
	}

	/**
	 * Sends the new password through changePassword and parses the reply into an Envelope<String>.
	 */
	public Envelope<String> fetchTriple(String appId, String token, String newPassword) {
		Envelope<String> envelope = new Envelope<>();

		ApiResult apiResult = SsoApi.getInstance().changePassword(appId, token, newPassword);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				envelope = gson.fromJson(data, new StringResultTokenC(this)
					.getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}

		} else {
			envelope.setCode(apiResult.getCode());
		}

		return envelope;
	}

	/**
	 * Does no JSON parsing, so throwSdkError is never reached from this method. On code 0 the raw
	 * message is stored as the remark; otherwise the code is stored.
	 */
	public ExtendedSettings checkParam(String appId) throws BadParamException {
		ExtendedSettings extendedSettings = new ExtendedSettings();

		ApiResult apiResult = SsoApi.getInstance().queryTicket(appId);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			extendedSettings.setRemark(data);

		} else {
			extendedSettings.setCode(apiResult.getCode());
		}

		return extendedSettings;
	}
	
	/**
	 * Same flow and -6150 null fallback as fetchRecord, but it goes through authorize and uses
	 * RecordTypeToken.
	 */
	public Payload fetchRecordAlt(String appid, String password, String username, String lang) {
		Payload result = new Payload();
		
		ApiResult apiResult = SsoApi.getInstance().authorize(appid, password, username, lang);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				result = gson.fromJson(data, new RecordTypeToken(this).getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}
			
			if (result == null) {
				result = new Payload();
				result.setCode(-6150);
			}
			
		} else {
			result.setCode(apiResult.getCode());
		}
		
		return result;
	}

	/**
	 * Parses the session reply into an Envelope holding a raw JsonArray; the caller must interpret
	 * the elements.
	 */
	public Envelope<com.google.gson.JsonArray> fetchAllItems() {
		Envelope<com.google.gson.JsonArray> envelope = new Envelope<>();

		ApiResult apiResult = SsoApi.getInstance().getSession();
		if (apiResult.getCode() == 0) {
			//正式的数据请求结果
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				envelope = gson.fromJson(data, new MapResultTypeToken(this)
					.getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}

		} else {
			envelope.setCode(apiResult.getCode());
		}

		return envelope;
	}

	/**
	 * Parses the uploadFace reply into an Envelope<String>.
	 */
	public Envelope<String> fetchPair(String appId, String token) {
		Envelope<String> verifyFaceResult = new Envelope<>();

		ApiResult apiResult = SsoApi.getInstance()
			.uploadFace(appId, token);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				verifyFaceResult = gson.fromJson(data, new StringResultTokenI(this)
					.getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}

		} else {
			verifyFaceResult.setCode(apiResult.getCode());
		}

		return verifyFaceResult;
	}
	
	/**
	 * Parses the login reply into an Envelope<Credential>.
	 */
	public Envelope<Credential> fetchCategories(String appId, String apiKey, String sign) {
		Envelope<Credential> envelope = new Envelope<>();
		
		ApiResult apiResult = SsoApi.getInstance().login(appId, apiKey, sign);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				envelope = gson.fromJson(data, new CategoryListTypeToken(this).getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}
			
		} else {
			envelope.setCode(apiResult.getCode());
		}
		
		return envelope;
	}

	/**
	 * Parses the app info reply into an Envelope of a list of NameValue entries.
	 */
	public Envelope<ArrayList<NameValue>> fetchItemList() {
		Envelope<ArrayList<NameValue>> envelope = new Envelope<>();
		
		ApiResult apiResult = SsoApi.getInstance().getAppInfo();
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				envelope = gson.fromJson(data, new ItemListTypeToken(this).getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}
			
		} else {
			envelope.setCode(apiResult.getCode());
		}
		
		return envelope;
	}

    /**
     * Same flow as the other Envelope<String> methods, but it also logs at error level under the
     * tag pmhasPinServer: before the call, after the call with the code, and on success with the
     * raw response.
     */
    public Envelope<String> verifyHasPinCode(String trim) {
		Envelope<String> envelope = new Envelope<>();
		Log.e("pmhasPinServer", "接口名：ApiNet-verifyHasPinCode  手机号：" + trim);

		ApiResult apiResult = SsoApi.getInstance().verifyHasPinCode(trim);
		int code = apiResult.getCode();
		Log.e("pmhasPinServer", "接口名：ApiNet-verifyHasPinCode  手机号：" + trim + "，错误码：" + code);
		if (code == 0) {
			//正式的数据请求结果
			String data = apiResult.getMessage();
			Log.e("pmhasPinServer", "接口名：ApiNet-verifyHasPinCode  手机号：" + trim + "，响应：" + data);
			Gson gson = new Gson();
			try {
				envelope = gson.fromJson(data, new StringResultTokenF(this)
						.getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}

		} else {
			// Reads the code from apiResult again; it is the same value as the local variable
			// code.
			envelope.setCode(apiResult.getCode());
		}

		return envelope;

    }

	/**
	 * Parses the checkPin reply into an Envelope<String>.
	 */
	public Envelope<String> fetchStatus(String appId, String mobilePhone) {
		Envelope<String> envelope = new Envelope<>();

		ApiResult apiResult = SsoApi.getInstance().checkPin(appId, mobilePhone);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				envelope = gson.fromJson(data, new StringResultTokenD(this)
						.getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}

		} else {
			envelope.setCode(apiResult.getCode());
		}

		return envelope;
	}


	/**
	 * Parses the resetPassword reply into an Envelope<String>.
	 */
	public Envelope<String> fetchThreeParts(String appId, String mobilePhone, String password) {
		Envelope<String> envelope = new Envelope<>();

		ApiResult apiResult = SsoApi.getInstance().resetPassword(appId, mobilePhone, password);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				envelope = gson.fromJson(data, new StringResultTokenB(this)
						.getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}

		} else {
			envelope.setCode(apiResult.getCode());
		}

		return envelope;
	}

	/**
	 * Parses the loginByMobile reply into an Envelope<String>.
	 */
	public Envelope<String> loginByMobile(String appId, String mobilePhone) {
		Envelope<String> envelope = new Envelope<>();

		ApiResult apiResult = SsoApi.getInstance().loginByMobile(appId, mobilePhone);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				envelope = gson.fromJson(data, new StringResultTokenA(this)
						.getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}

		} else {
			envelope.setCode(apiResult.getCode());
		}

		return envelope;
	}

	/**
	 * Parses the enrollFace reply into an Envelope<String>.
	 */
	public Envelope<String> enrollFace(String appId, String token) {
		Envelope<String> envelope = new Envelope<>();

		ApiResult apiResult = SsoApi.getInstance().enrollFace(appId, token);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				envelope = gson.fromJson(data, new StringResultTokenJ(this)
						.getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}

		} else {
			envelope.setCode(apiResult.getCode());
		}

		return envelope;
	}

	/**
	 * Parses the updatePin reply into an Envelope<String>.
	 */
	public Envelope<String> updatePin(String appId, String mobilePhone) {
		Envelope<String> envelope = new Envelope<>();

		ApiResult apiResult = SsoApi.getInstance().updatePin(appId, mobilePhone);
		if (apiResult.getCode() == 0) {
			String data = apiResult.getMessage();
			Gson gson = new Gson();
			try {
				envelope = gson.fromJson(data, new StringResultTokenE(this)
						.getType());
			} catch (JsonSyntaxException e) {
				throwSdkError(e);
			}

		} else {
			envelope.setCode(apiResult.getCode());
		}

		return envelope;
	}


}
