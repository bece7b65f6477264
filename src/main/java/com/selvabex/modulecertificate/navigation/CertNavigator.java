/*
 * Starts the certificate-module activities, with each method packing its arguments into a Bundle
 * under fixed string keys that the target activity reads back. Most operations come in two forms.
 * One takes an AuthorizeCodeResponseBean and stores both its certificate item and its
 * authorize-code info. The other takes a CertItemResponseBean alone and so leaves
 * "AUTHORIZE_CODE_INFO_KEY" absent. All launches go through IntentNavigator.startActivity.
 */
package com.selvabex.modulecertificate.navigation;

import android.content.Context;
import android.os.Bundle;

import app.common.util.EmptyUtil;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.middleware.responsemodel.certificate.AuthorizeCodeInfoBean;
import com.selvabex.middleware.responsemodel.certificate.AuthorizeCodeResponseBean;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.modulecertificate.activity.ApplyPersonCertActivity;
import com.selvabex.modulecertificate.activity.ApplyPositionOrEntCertActivity;
import com.selvabex.modulecertificate.activity.CertOpenLockActivity;
import com.selvabex.modulecertificate.activity.CertReissueActivity;
import com.selvabex.modulecertificate.activity.CertRenewActivity;
import com.selvabex.modulecertificate.activity.CertRevokeActivity;
import com.selvabex.modulecertificate.activity.CertUpdateActivity;
import com.selvabex.modulecertificate.activity.CertificateListActivity;

/**
 * 数字证书模块页面导航
 *
 */
public class CertNavigator {

    /**
     * 启动 证书列表页
     */
    public static void startCertificateList(Context context, String limitSelected) {
        Bundle bundle = new Bundle();
        // The type is stored only when CertUtils.isPersonType says it is not a person type, so for
        // a person type the list page receives an empty bundle. Here "CERT_CODE_TYPE_KEY" holds a
        // String, unlike the int stored under the same key by the apply starters.
        if (!CertUtils.isPersonType(limitSelected)) {
            bundle.putString("CERT_CODE_TYPE_KEY", limitSelected);
        }
        IntentNavigator.startActivity(context, CertificateListActivity.class, bundle);
    }

    /**
     * 启动 证书变更页
     */
    public static void startCertUpdate(Context context, AuthorizeCodeResponseBean bean) {
        Bundle bundle = new Bundle();
        // Both parts of the response bean go in separately, and a null bean throws here before any
        // navigation.
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean.getCertItemResponseBean());
        bundle.putParcelable("AUTHORIZE_CODE_INFO_KEY", bean.getAuthorizeCodeInfoBean());
        IntentNavigator.startActivity(context, CertUpdateActivity.class, bundle);
    }

    /**
     * 启动 证书变更页
     */
    public static void startCertUpdateWithItem(Context context, CertItemResponseBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean);
        IntentNavigator.startActivity(context, CertUpdateActivity.class, bundle);
    }

    /**
     * 启动 证书更新页
     */
    public static void startCertRenew(Context context, AuthorizeCodeResponseBean bean) {
        Bundle bundle = new Bundle();
        // Marks the PIN operation type for the renew page; both renew starters use the same
        // constant value.
        bundle.putString("OPERATION_PIN_CODE_TYPE_KEY", "OPERATION_CHANGE_PIN_CODE_VALUE");
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean.getCertItemResponseBean());
        bundle.putParcelable("AUTHORIZE_CODE_INFO_KEY", bean.getAuthorizeCodeInfoBean());
        IntentNavigator.startActivity(context, CertRenewActivity.class, bundle);
    }

    /**
     * 启动 证书更新页
     */
    public static void startCertRenewWithItem(Context context, CertItemResponseBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("OPERATION_PIN_CODE_TYPE_KEY", "OPERATION_CHANGE_PIN_CODE_VALUE");
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean);
        IntentNavigator.startActivity(context, CertRenewActivity.class, bundle);
    }

    /**
     * 启动 证书撤销页
     */
    public static void startCertRevoke(Context context, AuthorizeCodeResponseBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean.getCertItemResponseBean());
        bundle.putParcelable("AUTHORIZE_CODE_INFO_KEY", bean.getAuthorizeCodeInfoBean());
        IntentNavigator.startActivity(context, CertRevokeActivity.class, bundle);
    }

    /**
     * 启动 证书撤销页
     */
    public static void startCertRevokeWithItem(Context context, CertItemResponseBean bean) {
        Bundle bundle = new Bundle();
        // Unlike startCertRevoke, this variant also sets the PIN operation type, so the revoke
        // page sees that key only when started from a certificate item.
        bundle.putString("OPERATION_PIN_CODE_TYPE_KEY", "OPERATION_CHANGE_PIN_CODE_VALUE");
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean);
        IntentNavigator.startActivity(context, CertRevokeActivity.class, bundle);
    }

    /**
     * 启动 证书补办页
     */
    public static void startCertReissue(Context context, AuthorizeCodeResponseBean bean, String pageFlag) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean.getCertItemResponseBean());
        // pageFlag is stored as given, null included, for the reissue page to read.
        bundle.putString("PAGE_FLAG_KEY", pageFlag);
        bundle.putParcelable("AUTHORIZE_CODE_INFO_KEY", bean.getAuthorizeCodeInfoBean());
        IntentNavigator.startActivity(context, CertReissueActivity.class, bundle);
    }

    /**
     * 启动 证书补办页
     */
    public static void startCertReissueWithItem(Context context, CertItemResponseBean bean, String pageFlag) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean);
        bundle.putString("PAGE_FLAG_KEY", pageFlag);
        IntentNavigator.startActivity(context, CertReissueActivity.class, bundle);
    }

    /**
     * 启动 证书解锁页
     */
    public static void startCertOpenLock(Context context, AuthorizeCodeResponseBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean.getCertItemResponseBean());
        bundle.putParcelable("AUTHORIZE_CODE_INFO_KEY", bean.getAuthorizeCodeInfoBean());
        IntentNavigator.startActivity(context, CertOpenLockActivity.class, bundle);
    }

    /**
     * 启动 证书解锁页
     */
    public static void startCertOpenLockWithItem(Context context, CertItemResponseBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean);
        IntentNavigator.startActivity(context, CertOpenLockActivity.class, bundle);
    }

    public static void startApplyPersonCert(Context context, CertItemResponseBean bean) {
        // An empty bean starts the page with no extras at all. Otherwise the item is the only
        // extra, and no authorize-code info is passed.
        if (EmptyUtil.isEmpty(bean)) {
            IntentNavigator.startActivity(context, ApplyPersonCertActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean);
            IntentNavigator.startActivity(context, ApplyPersonCertActivity.class, bundle);
        }
    }

    /**
     * Takes the context as its second argument, the reverse of the other starters. Both parts of
     * the code response are stored.
     */
    public static void startApplyPersonCertWithCode(AuthorizeCodeResponseBean bean, Context context) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", bean.getCertItemResponseBean());
        bundle.putParcelable("AUTHORIZE_CODE_INFO_KEY", bean.getAuthorizeCodeInfoBean());
        IntentNavigator.startActivity(context, ApplyPersonCertActivity.class, bundle);
    }

    public static void startApplyPositionOrEntCert(Context context, int certCodeType, String accountId) {
        Bundle bundle = new Bundle();
        bundle.putInt("CERT_CODE_TYPE_KEY", certCodeType);
        // The account id is wrapped by CertUtils.buildRecordDetailBody and stored only when it is
        // neither null nor empty, so otherwise the apply page finds that key absent.
        if(!EmptyUtil.isNullOrEmptyString(accountId))bundle.putParcelable("POSITION_OR_ENTERPRISE_ACCOUNT_ID_KEY",
                CertUtils.buildRecordDetailBody(accountId));
        IntentNavigator.startActivity(context, ApplyPositionOrEntCertActivity.class, bundle);
    }

    public static void startApplyPositionOrEntCertWithCode(Context context, AuthorizeCodeInfoBean bean, String certCodeType) {
        Bundle bundle = new Bundle();
        // certCodeType arrives as text and is parsed here, so for example "2" becomes 2. A null or
        // non-numeric value throws NumberFormatException before the page starts.
        bundle.putInt("CERT_CODE_TYPE_KEY", Integer.parseInt(certCodeType));
        bundle.putParcelable("AUTHORIZE_CODE_INFO_KEY", bean);
        IntentNavigator.startActivity(context, ApplyPositionOrEntCertActivity.class, bundle);
    }
}
