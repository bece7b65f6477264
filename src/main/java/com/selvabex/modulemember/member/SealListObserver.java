/*
 * Turns each findAllSealInfo page into rows for SealListFragment. With a certificate serial number
 * and a refresh in progress, the page is framed with a certificate heading, a CertInfoBean built
 * from the fragment's fields, a seal heading and, when there are no seals, a placeholder heading.
 * Otherwise only the seals are added. The rows go to the page-load view's setData together with
 * sealList, and onReLoad asks the fragment for a fresh request.
 */
package com.selvabex.modulemember.member;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.seal.SealItemResBean;
import com.selvabex.middleware.responsemodel.seal.SealListResBean;
import com.selvabex.modulemember.databinding.PageLoadListBinding;

import java.util.ArrayList;

import app.common.util.EmptyUtil;

class SealListObserver extends WangBanNewObserver<BaseWangBanNewMorePage<SealItemResBean>> {
    final SealListFragment owner;

    SealListObserver(SealListFragment sealListFragment, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.owner = sealListFragment;
    }

    @Override
    public void onSuccess(BaseWangBanNewMorePage<SealItemResBean> response) {
        ArrayList<Object> sectionList = new ArrayList<>();
        ArrayList<SealItemResBean> dataList = response.getList();
        // Only the bare seal list is added when there is no serial number, or when the fragment is
        // neither refreshing nor pull-refreshing.
        if (EmptyUtil.isNullOrEmptyString(this.owner.serialNumber) || !(this.owner.isRefreshing() || this.owner.isPullRefreshing())) {
            sectionList.addAll(dataList);
        } else {
            // Example: two seals on a refresh give five rows: certificate heading, certificate
            // info, seal heading, then both seals; no seals give four, with the placeholder in the
            // seals' place.
            sectionList.add(this.owner.createSectionTitle("证书信息"));
            // The certificate row is built from the intent values the fragment kept, not from the
            // response.
            SealListResBean.CertInfoBean certInfo = new SealListResBean.CertInfoBean();
            certInfo.setCertSerialNo(this.owner.serialNumber);
            certInfo.setCertUnName(this.owner.certUserName);
            certInfo.setCertValidDate(this.owner.certValidDate);
            sectionList.add(certInfo);
            sectionList.add(this.owner.createSectionTitle("印章信息"));
            if (EmptyUtil.isEmptyList(dataList)) {
                sectionList.add(this.owner.createSectionTitle("暂无印章数据"));
            }
            sectionList.addAll(dataList);
        }
        ((PageLoadListBinding) this.owner.binding).pageLoadView.setData(this.owner.sealList, sectionList);
    }

    @Override
    public void onReLoad() {
        // Reloading sends the same request with the fragment's current params.
        this.owner.requestData();
    }
}
