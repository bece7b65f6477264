/*
 * Sends certificate push requests through CertApi.saveCertInfo. Each request is bound to the
 * lifecycle of the first activity in the stack and retried before its observer sees the result.
 * The plain path resends stored failed pushes and lets CertPushObserver clear them on success. The
 * callback path reports to the caller through CertPushCallbackObserver, and showRetryDialog offers
 * the user a manual resend.
 */
package com.selvabex.middleware.certificate2;

import app.common.util.GsonUtil;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.callback.ActionCallback;
import com.selvabex.middleware.database.pushcert.CertPushFailedSQLEntity;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;
import com.selvabex.middleware.utils.DialogUtils;

import java.util.List;

public class CertPushHelper {
    /**
     * Fire-and-forget push with no page manager and no caller callback. The outcome reaches only
     * CertPushObserver, which deletes the stored failure record once the server accepts the push.
     */
    private static void pushCert(CertApi certApi, CertPushToWanBanBody body) {
        certApi
                .saveCertInfo(body)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getFirstActivity()))
                .retryWhen(new CertPushRetryTransformer(3, 1))
                .subscribe(new CertPushObserver(body));
    }

    public static void pushCertWithCallback(CertApi certApi,
                                            CertPushToWanBanBody body,
                                            PageLoadManager pageManager,
                                            boolean info_btn_visible,
                                            ActionCallback callback) {
        // Uses CertPushRetryPolicy rather than the CertPushRetryTransformer that pushCert uses,
        // with the same count 3 and delay 1.
        certApi
                .saveCertInfo(body)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getFirstActivity()))
                .retryWhen(new CertPushRetryPolicy(3, 1))
                .subscribe(new CertPushCallbackObserver(pageManager, body, info_btn_visible, callback, certApi, pageManager));
    }

    public static void pushFailedCerts(CertApi certApi, List<CertPushFailedSQLEntity> certFailedList) {
        // Each stored record is parsed back into a request body and pushed as its own
        // subscription, so one failing push does not stop the others; an empty list sends nothing.
        for (CertPushFailedSQLEntity failedEntity : certFailedList) {
            //再次执行推送证书给核心
            CertPushToWanBanBody body = GsonUtil.fromJsonPlain(failedEntity.getCertPushToWanBanBodyJson(), CertPushToWanBanBody.class);
            pushCert(certApi, body);
        }
    }

    static void showRetryDialog(String msg,
                                CertApi certApi,
                                CertPushToWanBanBody body,
                                PageLoadManager pageManager,
                                ActionCallback callback) {
        // The dialog text joins a fixed prefix with msg. Its action is a CertPushRetryTask that
        // holds the same page manager, API, body and callback.
        DialogUtils.showTitledDialog(ActivityStack.getInstance().getTopActivity(),
                "温馨提示",
                "证书推送失败，请重试！\n" + "具体原因：" + msg,
                "重新推送",
                false,
                new CertPushRetryTask(pageManager, certApi, body, callback));
    }
}
