/*
 * Maps form field edits, keyed by their Chinese labels, onto the owner's enterpriseInfo. Some
 * fields are also written to saveBody and operationEntity so the copies stay in step.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.callback.impl.BaseCallback;

class OrgInfoFieldHandler extends BaseCallback {

    final BaseCertApplyPresenter owner;

    OrgInfoFieldHandler(BaseCertApplyPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String key, String value) {
        // Keys must match the labels exactly; an unknown key changes nothing. Only the enterprise
        // name also reaches operationEntity. The bank name and company email labels update
        // enterpriseInfo alone, stored in its address and remark fields.
        switch (key) {
            case "企业名称":
                owner.enterpriseInfo.setEnterpriseName(value);
                owner.saveBody.setOrgRealName(value);
                owner.operationEntity.setEnterpriseName(value);
                break;
            case "社会信用代码":
                owner.enterpriseInfo.setEnterpriseSocialCreditCode(value);
                owner.saveBody.setOrgSocialCode(value);
                break;
            case "法人名称":
                owner.enterpriseInfo.setLegalPersonName(value);
                owner.saveBody.setFaren(value);
                break;
            case "对公银行账号":
                owner.enterpriseInfo.setEnterprisePublicAccounts(value);
                owner.saveBody.setOrgPublicAccount(value);
                break;
            case "开户行名称":
                owner.enterpriseInfo.setEnterpriseAddress(value);
                break;
            case "企业邮箱":
                owner.enterpriseInfo.setOperationRemark(value);
                break;
        }
    }
}
