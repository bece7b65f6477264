/*
 * Decides what a tapped certificate-list button leads to, using the Boolean from
 * CertUtils.queryPersonCert. Depending on the certificate kind and that Boolean, it asks the
 * owning CertListFragment to reissue, refresh the list, show a reminder dialog, or run the
 * ordinary button dispatch.
 */
package com.selvabex.modulecertificate.apply;

import android.view.View;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.databinding.PageLoadViewBinding;

/**
 * 查询个人证书回调
 */
class CertActionCallback implements ResultCallback<Boolean> {
    final CertListFragment owner;
    final CertItemResponseBean bean;
    final View view;
    final int position;

    CertActionCallback(CertListFragment owner, CertItemResponseBean bean, View view, int position) {
        this.owner = owner;
        this.bean = bean;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // For a personal certificate, true on the reissue button reissues at once. Any other true
        // result only refreshes the list, and false falls back to the normal button handling.
        if(CertUtils.isPersonCert(bean)){
            if (view.getId()==ViewIds.bt_cert_reissue&&aBoolean) {
                owner.reissueCert(bean);
            }else {
                if (aBoolean) {
                    owner.pullRefreshPage(((PageLoadViewBinding)owner.binding).pageLoadView);
                } else {
                    owner.dispatchButtonClick(view, bean, position);
                }
            }
        }else {
            // For other certificates, true refreshes the list and also shows the reminder dialog.
            // False on the reissue button goes through dispatchCert, so enterprise certificates
            // get the identity check first.
            if (aBoolean) {
                owner.pullRefreshPage(((PageLoadViewBinding)owner.binding).pageLoadView);
                DialogUtils.showReminderDialog(owner.activity);
            } else {
               if (view.getId()==ViewIds.bt_cert_reissue){
                    owner.dispatchCert(bean);
                }else {
                   owner.dispatchButtonClick(view, bean, position);
                }
            }
        }
    }

    @Override
    public void onError(String s) {
        // Errors are passed with this callback to CallbackUtils.showError.
        CallbackUtils.showError(this,s);
    }
}
