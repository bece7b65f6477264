/*
 * Interprets a scanned QR response (ScanResponseBody) by its action code and callback URL, and
 * routes it to one outcome: post a failure back, finish the action, or pass it on as success. The
 * constructor used sets the mode. The URL constructor stores the scan callback URL plus a seed
 * response carrying it, the ScanResponseBody constructor keeps a previous response, and the
 * PageLoadManager constructor sets neither. Those two fields then steer onNext and onFailure; for
 * example, a non-empty scan URL sends bad callback addresses and unknown-host errors to
 * onPostFailure instead of a toast.
 */
package com.selvabex.middleware.net.scanmiddle;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.scan.error.ErrorMessages;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class GZCAScanMiddleObserver extends BaseGZCAScanMiddleObserver<ScanResponseBody> {

    //二维码回调请求地址
    private String mScanQRCallBackUrl;

    //上一次的扫码响应数据
    private ScanResponseBody mLastScanResponseBody;


    /**
     * Leaves both the scan URL and the last response null, so onFailure keeps the message it is
     * given and onNext never takes the scan-URL branches.
     */
    public GZCAScanMiddleObserver(PageLoadManager manager) {
        mPageLoadManager = manager;
    }

    /*构造函数*/
    public GZCAScanMiddleObserver(ScanResponseBody model) {
        // Only the previous response is kept; the scan URL stays null, so errors are toasted
        // rather than posted back.
        this.mLastScanResponseBody = model;
    }

    /*构造函数*/
    public GZCAScanMiddleObserver(String url) {
        // Scan mode: the URL is kept for posting failures, and the seeded response means
        // mLastScanResponseBody is never null for onFailure and getInvalidCallBackUrlMsg.
        this.mScanQRCallBackUrl = url;
        //新建响应数据
        mLastScanResponseBody = new ScanResponseBody();
        //给响应数据设置回调请求的url
        mLastScanResponseBody.setCallBackUrl(url);
    }

    private void checkClassNullOperation(Object object) {
        //类中字段判断后赋值
        try {
            Class<?> clazz = object.getClass();
            for (Field field : clazz.getDeclaredFields()) {
                field.setAccessible(true);
                String type = field.getType().getSimpleName();
                switch (type) {
                    case "String"://字符串
                        if (field.get(object) == null) {
                            field.set(object, "");
                        }
                        break;
                    case "Integer":
                        if (field.get(object) == null) {
                            field.set(object, -1);
                        }
                        break;
                    case "Boolean":
                        if (field.get(object) == null) {
                            field.set(object, false);
                        }
                        break;
                    case "Float":
                        if (field.get(object) == null) {
                            field.set(object, -1f);
                        }
                        break;
                    case "Double":
                        if (field.get(object) == null) {
                            field.set(object, -1d);
                        }
                        break;
                    case "Long":
                        if (field.get(object) == null) {
                            field.set(object, -1L);
                        }
                        break;
                    case "List":
                        List list = (List) field.get(object);
                        checkArrayListNullOperation(list);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkArrayListNullOperation(List list) {
        for (final Object param : list) {
            checkClassNullOperation(param);
        }
    }

    /**
     * 解析二维码响应数据到响应体
     */
    private void parseResponseData(ResponseBody responseBody, ScanResponseBody body) {
        try {
            JSONObject object = new JSONObject(responseBody.string());
            body.setAction(object.getString("action"));
            body.setErrorMsg(object.getString("errorMsg"));
            body.setGzcaAppId(object.getString("gzcaAppId"));
            body.setEncryptedData(object.getString("encryptedData"));
            body.setEncryptPlain(object.getString("encryptPlain"));
            body.setEncryptCert(object.getString("encryptCert"));
            body.setCallBackUrl(object.getString("callBackUrl"));
            body.setExpandContent(object.getJSONObject("expandContent"));
            JSONArray signPlains = object.getJSONArray("signPlains");
            if (!EmptyUtil.isEmpty(signPlains)) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < signPlains.length(); i++) {
                    list.add(signPlains.getString(i));
                }
                body.setSignPlains(list);
            }
            JSONArray encryptCerts = object.getJSONArray("encryptCerts");
            if (!EmptyUtil.isEmpty(encryptCerts)) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < encryptCerts.length(); i++) {
                    list.add(encryptCerts.getString(i));
                }
                body.setEncryptCerts(list);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNext(ScanResponseBody responseBody) {
        updateErrorViewState(1);
        LogUtil.logError("GZCAScanMiddleObserver", "onNext");
        if (EmptyUtil.isNullOrEmptyString(responseBody.getAction())) {
            onPostFailure(ErrorMessages.emptyAction(), getRightCallBackUrl(responseBody.getCallBackUrl()));
        } else if (!responseBody.isSupportAction()) {
            onPostFailure(ErrorMessages.unsupportedAction(responseBody.getActionName()),
                    getRightCallBackUrl(responseBody.getCallBackUrl()));
        } else {
            // End action: a callback URL that is present but not http(s) is either reported to the
            // scan URL (scan mode) or dropped, with the message replaced by a completion text,
            // before the action ends.
            if (responseBody.isEndAction()) {
                final String callBackUrl = responseBody.getCallBackUrl();
                if (!EmptyUtil.isNullOrEmptyString(callBackUrl) && !isRightCallBackUrl(callBackUrl)) {
                    if (!EmptyUtil.isNullOrEmptyString(mScanQRCallBackUrl)) {
                        //扫描二维码接口，回调请求地址错误
                        onPostFailure(ErrorMessages.invalidCallBackUrl(getInvalidCallBackUrlMsg(responseBody.getAction())), mScanQRCallBackUrl);
                        // Returning here keeps pullLoadMoreComplete and onActionEnd from running
                        // after the failure was posted.
                        return;
                    }
                    //设置完成提示
                    responseBody.setErrorMsg("操作完成");
                    //置空回调地址
                    responseBody.setCallBackUrl(null);
                }
                // The end callback runs after pullLoadMoreComplete; the default onActionEnd toasts
                // the response's errorMsg.
                pullLoadMoreComplete();
                onActionEnd(responseBody);
            } else {
                //非终点动作
                final String callBackUrl = responseBody.getCallBackUrl();
                // Non-end actions continue only with no URL or an http(s) one; any other URL is
                // posted as invalid with a null address.
                if (EmptyUtil.isNullOrEmptyString(callBackUrl)
                        || isRightCallBackUrl(callBackUrl)) {
                    requestCodeSuccess(responseBody);
                } else {
                    onPostFailure(ErrorMessages.invalidCallBackUrl(getInvalidCallBackUrlMsg(responseBody.getAction())), null);
                }
            }
        }
    }

    @Override
    public void onReLoad() {
        //空方法,无需复写
    }

    @Override
    public void onFailure(Throwable e, String errorMessage) {
        // The host name could not be resolved: in scan mode the failure is posted back, otherwise
        // a toast shows either the given text or "<action name>完成" built from the last response.
        if (e instanceof UnknownHostException) {
            if (EmptyUtil.isNullOrEmptyString(mScanQRCallBackUrl)) {
                // mLastScanResponseBody is null when the PageLoadManager constructor was used, so
                // the given message is kept then.
                errorMessage = mLastScanResponseBody == null ? errorMessage : mLastScanResponseBody.getActionName() + "完成";
                ToastUtils.getInstance().show(errorMessage);
            } else {
                onPostFailure(ErrorMessages.networkError(e.getMessage()),null);
            }
        } else if ("MalformedJsonException".equals(errorMessage) || "数据解析错误".equals(errorMessage)) {
            // Parse failures are recognised only by these two exact message strings; in scan mode
            // they become a fixed format-error text, otherwise the same "<action name>完成"
            // substitution as above applies.
            if (!EmptyUtil.isNullOrEmptyString(mScanQRCallBackUrl)) {
                errorMessage = "二维码响应数据格式异常";
            } else {
                errorMessage = mLastScanResponseBody == null ? errorMessage : mLastScanResponseBody.getActionName() + "完成";
            }
            ToastUtils.getInstance().show(errorMessage);
        } else {
            // Any other error shows its message unchanged.
            ToastUtils.getInstance().show(errorMessage);
        }
    }

    @Override
    public void onFailureMessage(String errorMessage) {
        //空方法
    }

    /**
     * The success hooks are empty here; onNext reaches onSuccess(ScanResponseBody) through
     * requestCodeSuccess, so a subclass overrides it to receive non-end results.
     */
    @Override
    public void onSuccess(ScanResponseBody data) {
        //空方法
    }

    @Override
    public void onSuccess(ScanResponseBody data, String message) {
        //空方法
    }

    @Override
    public void onSuccessNoData(String message) {
        //空方法
    }

    /**
     * For a seal-picture action the next-page flag is taken from its seal picture object before
     * onSuccess is called.
     */
    private void requestCodeSuccess(ScanResponseBody data) {
        //显示印章图片动作
        if (data.isShowSealPictureAction()) {
            //设置有无下页
            setNextPage(data.getSealPictureObj().isNextPage());
        }
        onSuccess(data);
    }

    /**
     * Default end handling only toasts errorMsg, which onNext may already have replaced with
     * "操作完成".
     */
    @Override
    public void onActionEnd(ScanResponseBody responseBody) {
        //显示终点动作内容
        ToastUtils.getInstance().show(responseBody.getErrorMsg());
    }

    /**
     * 获得合规回调请求地址
     */
    private String getRightCallBackUrl(String callbackUrl) {
        return isRightCallBackUrl(callbackUrl) ? callbackUrl : "";
    }

    /**
     * 判断回调请求是否有效
     */
    private boolean isRightCallBackUrl(String callbackUrl) {
        // 判断url地址是否有效
        if (EmptyUtil.isNullOrEmptyString(callbackUrl)) {
            // Both null and the empty string count as invalid.
            return false;
        } else if (callbackUrl.startsWith("http://") || callbackUrl.startsWith("https://")) {
            return true;
        }
        return false;
    }

    /**
     * 获得有效的回调请求错误信息
     */
    private String getInvalidCallBackUrlMsg(String key) {
        // Maps an action code to the invalid-address text: codes 2, 3 and 4 have fixed texts and
        // any unlisted code gives an empty string. A null key would throw from the switch, but
        // onNext calls this only after finding the action non-empty.
        switch (key) {
            case "0":
                // For codes 0 and 1 outside scan mode the generic text is used; in scan mode the
                // text is looked up again with the action of the stored last response.
                return EmptyUtil.isNullOrEmptyString(mScanQRCallBackUrl) ?
                        "请求地址无效" : getInvalidCallBackUrlMsg(mLastScanResponseBody.getAction());
            case "1":
                return EmptyUtil.isNullOrEmptyString(mScanQRCallBackUrl) ?
                        "请求地址无效" : getInvalidCallBackUrlMsg(mLastScanResponseBody.getAction());
            case "2":
                //签名
                return "无效签名推送地址";
            case "3":
                //加密
                return "无效加密推送地址";
            case "4":
                //解密
                return "无效解密推送地址";
        }
        return "";
    }

}
