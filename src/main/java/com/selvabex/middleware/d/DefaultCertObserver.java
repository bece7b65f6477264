/*
 * Default observer that routes each CallbackBean by its code. Code 0 sets the loading manager to
 * state 1 and sends the data to onSuccessWithCert when a CertService was given, or to setData when
 * none was. Both paths end in the matching onSuccess hook, which is empty by default. Code 100027
 * goes to onServerErrorWithCert. Any other code goes to onServerError, which shows the description
 * as a toast and logs the detail, and then getCode sets state 3. Errors passed to onFailure are
 * shown as a toast.
 */
package com.selvabex.middleware.d;

import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.toast.ToastUtils;

import face.api.CertService;
import face.model.CallbackBean;

public abstract class DefaultCertObserver<T> extends CertOperationObserver<T> {
    /**
     * Every constructor ends in the two-argument one. Either argument may be null, and a null just
     * skips the loading-state calls or the CertService branch.
     */
    public DefaultCertObserver() {
        this(null, null);
    }

    public DefaultCertObserver(CertService certService) {
        this(certService, null);
    }

    public DefaultCertObserver(CertService certService, PageLoadManager loadingListener) {
        this.loadingListener = loadingListener;
        this.certItem = certService;
    }

    public DefaultCertObserver(PageLoadManager loadingListener) {
        this(null, loadingListener);
    }

    @Override
    public void onFailure(Throwable e, String errorInfo) {
        ToastUtils.getInstance().show(errorInfo);
    }

    @Override
    public void onNext(CallbackBean<T> tCallbackBean) {
        LogUtil.logError("CertOperationObserver", "onNext");
        if (tCallbackBean.getCode() == 0) {
            if (loadingListener != null) {
                loadingListener.changeState(1);
            }

            if (certItem != null) {
                onSuccessWithCert(tCallbackBean.getData(), certItem);
            } else {
                setData(tCallbackBean.getData());
            }
        } else { //业务异常处理
            handleError(tCallbackBean);
        }
    }

    private void handleError(CallbackBean<T> tCallbackBean) {
        // For 100027 the loading state is not set to 3 and nothing is logged, unlike the other
        // error codes.
        if (tCallbackBean.getCode() == 100027) {
            onServerErrorWithCert(tCallbackBean, certItem);
        } else {
            onServerError(tCallbackBean);
            getCode();
        }
    }

    /**
     * Hook for the data when no CertService was given; by default hands it to onSuccess(T).
     */
    public void setData(T data) {
        onSuccess(data);
    }

    public void onSuccessWithCert(T data, CertService certService) {
        onSuccess(data, certService);
    }

    /**
     * Success hooks under the names most subclasses override; setData and onSuccessWithCert
     * hand on to them.
     */
    public void onSuccess(T data) {
    }

    public void onSuccess(T data, CertService certService) {
    }

    public void onServerError(CallbackBean<T> tCallbackBean) {
        ToastUtils.getInstance().show(tCallbackBean.getDesc());
        LogUtil.logError("CertOperationObserver", tCallbackBean.getDescDetail());
    }

    /**
     * The CertService passed here is the one given at construction and may be null.
     */
    public void onServerErrorWithCert(CallbackBean<T> tCallbackBean, CertService result) {
        ToastUtils.getInstance().show(tCallbackBean.getDesc());
    }
}
