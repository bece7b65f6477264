/*
 * Handles the account cancellation response for AccountCancelPresenter, sharing its loader. If the
 * server reports a certificate still to be revoked, the presenter shows the revoke prompt for it;
 * on a success without data, a success toast is shown, the stored login way is cleared and an
 * account kick event is posted.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.certificate.storage.UserLoginWayDao;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.utils.MessageDispatcher;

class UnregisterObserver extends WangBanNewObserver<String> {
    final AccountCancelPresenter presenter;

    UnregisterObserver(AccountCancelPresenter presenter, PageLoadManager loader) {
        super(loader);
        this.presenter = presenter;
    }

    @Override
    public void onUnRevokeCertMessage(String certCode, String messageId) {
        // The second argument is shown as the dialog's message text.
        presenter.showRevokeDialog(certCode, messageId);
    }

    @Override
    public void onSuccessNoData(String msg) {
        ToastUtils.getInstance().show("账号注销成功");

        // The stored login way is cleared before the kick event is posted.
        UserLoginWayDao.clearLoginWay();
        MessageDispatcher.postAccountKickEvent("UNREGISTER_CURRENT_ACCOUNT_FLAG");
    }
}
