/*
 * BaseCallback for EnterpriseCheckPresenter that inspects only the first argument of onResult,
 * comparing it with two fixed labels; the second argument is not read.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.callback.impl.BaseCallback;

class TransferRemarkListener extends BaseCallback {
    final EnterpriseCheckPresenter outer;

    TransferRemarkListener(EnterpriseCheckPresenter enterpriseCheckPresenter) {
        this.outer = enterpriseCheckPresenter;
    }

    @Override
    public void onResult(String str, String str2) {
        // Both known keys are matched here, but neither one triggers any action
        int hashCode = str.hashCode();
        // The hash test only narrows the candidates, and equals confirms the match, so another
        // string with the same hash is not taken for a label.
        if (hashCode != -1328263659) {
            if (hashCode != -491505797 || !str.equals("转账备注随机码")) {
            }
        } else if (str.equals("对公转账金额(元)")) {
        }
    }
}
