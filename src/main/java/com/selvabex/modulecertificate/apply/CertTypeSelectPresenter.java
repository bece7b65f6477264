/*
 * Lists the cert apply choices and routes a tap. requestData asks the server whether history
 * records exist, and buildItems adds the history entry only when its flag is true. A tap maps the
 * item's description to an index. The personal, position, enterprise and history entries go
 * through applyCertType, where ApplyCheckCallback opens a page or shows a dialog. The authorize
 * entry jumps straight to its page. CertApi is injected by Dagger in the constructor.
 */
package com.selvabex.modulecertificate.apply;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.util.EmptyUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.common.eum.CertType;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.ColorResources;
import com.selvabex.modulecertificate.DrawableResources;
import com.selvabex.modulecertificate.StringResources;
import com.selvabex.modulecertificate.activity.AuthorizationCodeWayActivity;
import com.selvabex.modulecertificate.activity.UndoneTransferAccountListActivity;
import com.selvabex.modulecertificate.adapter.CertSimpleAdapter;
import com.selvabex.modulecertificate.bean.CertApplyMethodItem;
import com.selvabex.modulecertificate.databinding.PageLoadBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;
import com.selvabex.modulecertificate.navigation.CertNavigator;

import java.util.List;

public class CertTypeSelectPresenter extends BaseViewModel<Object, PageLoadBinding> implements OnItemChildClickListener {

    /**
     * ApplyCheckCallback and openApply use the same numbering.
     */
    private final int personIndex = 0, positionIndex = 1, enterpriseIndex = 2, authorizeIndex = 3;
    /**
     * Package-private so CertTypeSelectPresenterInjector can assign it.
     */
    CertApi apiService;
    private List<Object> items;
    private CertSimpleAdapter typeAdapter;

    public CertTypeSelectPresenter() {
        // Injection runs in the constructor, so apiService is ready before requestData.
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent()).build().inject(this);
    }

    /**
     * Index 3 opens the undone transfer list. For any other index, 1 maps to POSITION's code and
     * every other value (2, for example) maps to ENTERPRISE's code.
     */
    void openApply(int certType) {
        if (certType == authorizeIndex) {
            jumpTo(UndoneTransferAccountListActivity.class);
        } else {
            certType = certType == positionIndex ? CertType.POSITION.getCode() : CertType.ENTERPRISE.getCode();
            CertNavigator.startApplyPositionOrEntCert(activity, certType, "");
        }
    }

    /**
     * items must be set by initRecycler, and hasHistory must not be null or unboxing throws.
     * Clearing first keeps repeated calls from duplicating rows.
     */
    void buildItems(Boolean hasHistory) {
        if (!EmptyUtil.isEmptyList(items))
            items.clear();

        items.add(new ToggleItem(true));
        items.add(new StyledTextItem("普通申请", ColorResources.black, 16));
        items.add(new CertApplyMethodItem(DrawableResources.ic_person_cert,
                0, StringResources.person_cert_introduce, "个人证书"));
        items.add(new CertApplyMethodItem(DrawableResources.ic_position_cert,
                StringResources.position_cert_introduce, "职位证书"));
        items.add(new CertApplyMethodItem(DrawableResources.ic_enterprise_cert,
                StringResources.enterprise_cert_introduce, "机构证书"));

        items.add(new ToggleItem(true));

        if (hasHistory) {
            items.add(new StyledTextItem("历史记录申请", ColorResources.black, 16));
            items.add(new CertApplyMethodItem(DrawableResources.ic_history_record,
                    0, StringResources.history_cert_introduce, "历史记录办证"));
        }

        // Needed because the rows changed inside the list the adapter wraps.
        typeAdapter.notifyDataSetChanged();
    }

    public void applyCertType(int type) {
        CertUtils.queryPersonCert(apiService, new ApplyCheckCallback(this, type));
    }

    @Override
    protected PageLoadManager newLoader() {
        return createLoader();
    }

    @Override
    protected void requestData() {
        // The result is bound to the activity lifecycle, and the observer shares the page loader.
        apiService.isShowCertRecord().compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new BooleanResultObserver(this, super.loader));
    }

    @Override
    public void onPause() {
        // Every pause triggers refreshPage on the load view.
        refreshItems();
    }

    public void reloadItems() {
        initRecycler();
    }

    /**
     * Must run before buildItems or any tap, since both use items and typeAdapter.
     */
    private void initRecycler() {
        items = binding.pageLoadView.getDataList();

        typeAdapter = new CertSimpleAdapter(items);

        binding.pageLoadView.setRecyclerBgColor(ColorResources.colorGry)
                .setLayoutManager(new LinearLayoutManager(activity))
                .setAdapter(typeAdapter)
                .addOnItemChildClickListener(this);
    }

    private void refreshItems() {
        refreshPage(binding.pageLoadView);
    }

    final void showReissueTip() {
        DialogUtils.showConfirmDialog(activity, "温馨提示", activity.getString(StringResources.reissue_person_cert_tip), new ReissueDialogListener(this));
    }

    final void showAppliedTip() {
        DialogUtils.showAcknowledgeDialog(activity, "温馨提示", activity.getString(StringResources.had_applied_person_cert_tip), false, null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the whole list, including header and toggle rows. Those rows fail the
        // check below and are ignored.
        Object item = items.get(position);

        if (!(item instanceof CertApplyMethodItem)) {
            return;
        }

        // An unknown description leaves -1, which matches no case, so the tap does nothing.
        int index = -1;
        switch (((CertApplyMethodItem) item).getDesc()) {
            case "个人证书":
                index = personIndex;
                break;
            case "职位证书":
                index = positionIndex;
                break;
            case "机构证书":
                index = enterpriseIndex;
                break;
            case "授权码办证":
                index = authorizeIndex;
                break;
            case "历史记录办证":
                index = 4;
                break;
        }

        // Example: the history entry gives 4, which calls applyCertType(3). ApplyCheckCallback
        // then calls openApply(3) when the flag is false, opening the undone transfer list.
        switch (index) {
            case personIndex:
                applyCertType(personIndex);
                break;
            case positionIndex:
                applyCertType(positionIndex);
                break;
            case enterpriseIndex:
                applyCertType(enterpriseIndex);
                break;
            case authorizeIndex:
                // The authorize entry skips the personal cert query.
                jumpTo(AuthorizationCodeWayActivity.class);
                break;
            case 4:
                applyCertType(authorizeIndex);
                break;
        }
    }
}
