/*
 * Decides what a certificate list button does after a check reports whether the certificate still
 * needs processing.
 */
package com.selvabex.modulecertificate.apply;

import android.view.View;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.ViewIds;

/**
 * 重签结果校验观察者
 */
class ReissueCheckCallback implements ResultCallback<Boolean> {
    final CertListPresenter presenter;
    final CertItemResponseBean certItem;
    final View view;
    final int position;

    /**
     * @param view 按钮View
     */
    ReissueCheckCallback(CertListPresenter presenter, CertItemResponseBean certItem, View view, int position) {
        this.presenter = presenter;
        this.certItem = certItem;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onSuccess(Boolean needProcess) {
        // Personal certificates: the reissue button with needProcess true deletes the certificate,
        // any other button with true refreshes the list, and false runs the normal button action.
        // A null needProcess throws on unboxing.
        if (CertUtils.isPersonCert(certItem)) {
            if (view.getId() == ViewIds.bt_cert_reissue && needProcess) {
                presenter.deleteCert(certItem);
            } else {
                if (needProcess) {
                    presenter.pullRefreshPage(presenter.binding.pageLoadView);
                } else {
                    presenter.onItemButtonClick(view, certItem, position);
                }
            }
        } else {
            // Non-personal certificates: true refreshes the list and shows a reminder dialog.
            // False sends the reissue button to dispatchCertAction and any other button to the
            // normal click handling.
            if (needProcess) {
                presenter.pullRefreshPage(presenter.binding.pageLoadView);
                DialogUtils.showReminderDialog(presenter.activity);
            } else {
                if (view.getId() == ViewIds.bt_cert_reissue) {
                    presenter.dispatchCertAction(certItem);
                } else {
                    presenter.onItemButtonClick(view, certItem, position);
                }
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        CallbackUtils.showError(this, errorMessage);
    }
}
