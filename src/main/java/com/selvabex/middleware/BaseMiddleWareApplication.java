/*
 * Application class whose onMessageEvent routes each ApiResult by its code. Code 2 shows a toast
 * and opens the login route, and 1 sets SwitchHelper's enabled flag from isSuccess. Codes 112 and
 * 121 call finishAllExceptHome and then open login, while 6 hands the DAO's failed-push records to
 * LocalCertPushHelper. Any other code is ignored.
 */
package com.selvabex.middleware;

import android.app.Activity;

import app.common.util.EmptyUtil;
import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.auth.LocalCertPushHelper;
import com.selvabex.middleware.auth.SwitchHelper;
import com.selvabex.middleware.certificate.storage.CertPushFailedDao;
import com.selvabex.middleware.database.pushcert.CertPushFailedSQLEntity;
import com.selvabex.middleware.utils.MessageDispatcher;

import java.util.List;

public class BaseMiddleWareApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void initModules() {

    }

    @Override
    public void onMessageEvent(ApiResult result) {
        // Checked first and returns, so code 2 never reaches the chain below.
        if (StatusCodes.VALUE_TWO == result.getCode()) {
            ToastUtils.getInstance().show("请先进行登录");
            GotoLogin();
            return;
        }

        if (result.getCode() == 1) {
            SwitchHelper.getInstance().setEnabled(result.isSuccess());
        } else if (result.getCode() == 112) {
            // Runs before GotoLogin, so the top activity that GotoLogin reads is taken after this
            // call.
            ActivityStack.getInstance().finishAllExceptHome();
            // When the message is this flag, code 112 posts typed event 0 instead of opening
            // login.
            if ("UNREGISTER_CURRENT_ACCOUNT_FLAG".equals(result.getMessage())) {
                MessageDispatcher.getInstance().postTypedEvent(0);
            } else {
                GotoLogin();
            }
        } else if (result.getCode() == 121) {
            ActivityStack.getInstance().finishAllExceptHome();
            GotoLogin();
        } else if (result.getCode() == 6) {
            //重新推送之前推送失败的证书记录
            List<CertPushFailedSQLEntity> failedSQLEntities = CertPushFailedDao.queryFailedPushes();
            // retryPush is called only when the query gives a list that EmptyUtil judges
            // non-empty.
            if (!EmptyUtil.isEmptyList(failedSQLEntities)) {
                LocalCertPushHelper.getInstance().retryPush(failedSQLEntities);
            }
        }
    }

    private void GotoLogin() {
        // The login route is opened from whichever activity is on top at this moment.
        final Activity topActivity = ActivityStack.getInstance().getTopActivity();
        IntentNavigator.openRoute(topActivity, "module_login/LoginActivity");
    }
}
