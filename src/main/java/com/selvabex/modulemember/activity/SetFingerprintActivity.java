/*
 * Shows the fingerprint-login switch and turns it on or off. initView builds the rows and a
 * SettingListAdapter over the same list, and onItemChildClick picks a path from the switch state.
 * Turning on runs a fingerprint scan, then a login request through OtherLoginHelper, then
 * onFingerprintOpened; turning off shows a confirmation dialog whose first step resets the row.
 * Both paths end in updateItemStatus. The row object and its position travel through the callback
 * classes, so the result lands on the row that was clicked.
 */
package com.selvabex.modulemember.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.auth.OtherLoginHelper;
import com.selvabex.middleware.base.BaseMiddleActivity;
import com.selvabex.middleware.certificate.storage.UserLoginWayDao;
import com.selvabex.middleware.fingerprint.FingerprintHelper;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulemember.ColorResources;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.StringResources;
import com.selvabex.modulemember.adapter.SettingListAdapter;
import com.selvabex.modulemember.databinding.MemberActivityFingerprintSetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 指纹识别设置页
 */
public class SetFingerprintActivity extends BaseMiddleActivity<BaseViewModel, DataObserver, MemberActivityFingerprintSetBinding>
        implements OnItemChildClickListener {

    private PageLoadManager pageLoadManager;
    private SettingListAdapter adapter;
    /**
     * Rows given to the adapter. onItemChildClick reads this list by adapter position, so its
     * order must match the adapter's data.
     */
    private List<Object> items;

    @Override
    protected BaseViewModel getMVVMMode() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return MemberResourceIds.member_activity_fingerprint_set;
    }

    @Override
    protected void initView() {
        pageLoadManager = PageLoadManager.create(this);

        // The rows are, in order, the optional fingerprint switch, a ToggleItem, then the tip
        // text. Without device support only the last two exist, so no click reaches the switch
        // logic.
        items = new ArrayList<>();
        // 设备支持指纹时才显示指纹项，按是否已开启指纹登录显示状态
        if (UserSession.memberLoginWay.isSupportFingerprintByDevice()) {
            if (UserSession.memberLoginWay.isOpenFingerprintLoginWay()) {
                items.add(new SwitchItem("指纹登录", "已开启", "已开启", true));
            } else {
                items.add(new SwitchItem("指纹登录", "", "未开启", true));
            }
        }
        items.add(new ToggleItem(true));
        items.add(new StyledTextItem(getString(StringResources.fingerprint_set_tip), ColorResources.text_title3_color, 12));

        adapter = new SettingListAdapter(items);
        ((MemberActivityFingerprintSetBinding) mViewDataBinding).pageLoadView.setRefreshBgColor(ColorResources.main_bg_gray1)
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(adapter)
                .addOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    /**
     * 指纹验证通过后，获取第三方登录密码并开启指纹登录
     *
     * @param item 指纹设置项
     */
    final void verifyFingerprint(SwitchItem item, int index) {
        OtherLoginHelper.getInstance().login(pageLoadManager, new FingerprintLoginCallback(this, item, index));
    }

    /**
     * Runs after the login request succeeds. It records login way type "2" and the returned
     * password on the session, then marks the row enabled. updateItemStatus saves through
     * UserLoginWayDao afterwards, so the save comes after both values are set.
     */
    void onFingerprintOpened(String thirdPsd, SwitchItem item, int index) {
        // 添加指纹登录方式
        UserSession.memberLoginWay.addLoginWayByType("2");
        UserSession.memberLoginWay.setThirdLoginWayPsd(thirdPsd);
        updateItemStatus("已开启", "已开启", item, index);
        ToastUtils.getInstance().show(getString(StringResources.fingerprint_way_open_succeed_tip));
    }

    /**
     * Shared by the open and close paths. It changes the clicked SwitchItem, passes it to the
     * adapter at index so that row redraws, then saves the login ways. index must be the adapter
     * position of item.
     */
    final void updateItemStatus(String subtitle, String value, SwitchItem item, int index) {
        item.setSubtitle(subtitle);
        item.setValue(value);
        adapter.setData(index, item);

        UserLoginWayDao.saveLoginWay();
    }

    /**
     * 确认关闭指纹登录方式
     *
     * @param item  指纹设置项
     * @param index 指纹登录方式设置项位置
     */
    private void confirmCloseFingerprint(SwitchItem item, int index) {
        DialogUtils.showCloseVerificationTip(this, true, new FingerprintCloseCallback(this, item, index));
    }

    /**
     * 验证指纹
     *
     * @param item 指纹设置项
     */
    private void verifyPassword(SwitchItem item, int index) {
        FingerprintHelper.getInstance().authenticate(new FingerprintAuthCallback(this, item, index));
    }

    /**
     * 指纹识别设置项点击事件
     *
     * @param adapter  适配器
     * @param view     设置项
     * @param position 位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only SwitchItem rows react; clicks on other rows do nothing. A switch that is off starts
        // with a fingerprint scan, and a switch that is on starts with a close confirmation.
        if (items.get(position) instanceof SwitchItem) {
            SwitchItem item = (SwitchItem) items.get(position);
            if (!item.isSwitchOn()) {
                verifyPassword(item, position);
            } else {
                confirmCloseFingerprint(item, position);
            }
        }
    }
}
