/*
 * Copies text typed into labelled inputs onto the owner's enterpriseInfo, choosing the setter by
 * the field's label; unlisted labels are ignored.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.callback.impl.BaseCallback;

/**
 * 输入监听
 */
class EnterpriseInfoWatcher extends BaseCallback {
    final EnterpriseUnlockPresenter owner;
    EnterpriseInfoWatcher(EnterpriseUnlockPresenter owner) {
        this.owner=owner;
    }

    @Override
    public void onResult(String key, String text) {

        switch (key) {
            case "法人名称":
                owner.enterpriseInfo.setLegalPersonName(text);
                break;
            case "对公银行账号":
                owner.enterpriseInfo.setEnterprisePublicAccounts(text);
                break;
            case "开户行名称":
                // The bank name field is stored through setEnterpriseAddress.
                owner.enterpriseInfo.setEnterpriseAddress(text);
                break;
            default:
                break;
        }
    }
}
