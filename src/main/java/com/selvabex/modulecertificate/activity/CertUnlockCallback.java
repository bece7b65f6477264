/*
 * Handles a successful certificate unlock from FindPinCodeActivity. It stores the new PIN, shows a
 * toast saying the certificate was unlocked, marks the certificate unlocked in CertLockedDao,
 * posts event code 113 and closes the screen.
 */
package com.selvabex.modulecertificate.activity;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.callback.ActionCallback;
import com.selvabex.middleware.certificate.storage.CertLockedDao;

class CertUnlockCallback implements ActionCallback {
    CertUnlockCallback(FindPinCodeActivity activity, boolean refreshList) {
        this.activity = activity;
        this.refreshList = refreshList;
    }

    @Override
    public void onError2(String message) {
    }

    @Override
    public void onSuccess() {
        this.activity.saveNewPin();
        ToastUtils.getInstance().show("证书解锁成功");
        CertLockedDao.unlockCert(this.activity.certItem);
        FindPinCodeActivity target;
        String eventKey;
        // The flag picks only the event key: the shared person-and-position list refresh key, or
        // the certificate's own type code. The target is the same activity in both branches.
        if (this.refreshList) {
            target = this.activity;
            eventKey = "refresh_person_and_position_cert_list";
        } else {
            target = this.activity;
            eventKey = target.certItem.getTypeCode();
        }

        target.postEvent(eventKey, 113);
        this.activity.finish();
    }

    final FindPinCodeActivity activity;
    final boolean refreshList;
}
