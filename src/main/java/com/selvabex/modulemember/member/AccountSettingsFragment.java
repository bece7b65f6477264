/*
 * Builds the account settings list and routes taps on its rows. The constructor injects
 * dataManager and takes the session's user info. setupList, which needs the binding, fills the
 * list and records each row's position in the index fields. onItemChildClick compares the tapped
 * position against those fields. The logout row opens a confirm dialog whose listener calls
 * logout, which posts the phone number to the logOut endpoint and hands the reply to
 * QuitAccountObserver. The picker and field listeners replace rows through adapter and the index
 * fields, and write edited values back into userInfo.
 */
package com.selvabex.modulemember.member;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.callback.impl.BaseCallback;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.TextItem;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.callback.DatePickerAdapter;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulemember.activity.UpdateLoginPsdActivity;
import com.selvabex.modulemember.adapter.ClickableItemAdapter;
import com.selvabex.modulemember.databinding.PageLoadStateBinding;
import com.selvabex.modulemember.di.ModuleMemberComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AccountSettingsFragment extends BaseViewModel<Object, PageLoadStateBinding> implements OnItemChildClickListener {
    private int cancelAccountIndex;
    UserApi dataManager;
    ClickableItemAdapter adapter;
    private ArrayList<Object> dataList;
    /**
     * Row positions filled in by setupList; the picker listener classes use birthdayIndex and
     * genderIndex to replace rows in adapter.
     */
    int birthdayIndex;
    int genderIndex;
    private int logoutIndex;
    private int changePasswordIndex;
    /**
     * GenderPickerListener indexes this array with the picker position, so only positions 0 and 1
     * have a label.
     */
    String[] genderNames = {"男", "女"};
    private BaseCallback userInfoFieldListener = new UserInfoFieldListener(this);
    private DatePickerAdapter birthdayPickerListener = new BirthdayPickerListener(this);
    private DatePickerAdapter genderPickerListener = new GenderPickerListener(this);
    /**
     * Refers to the same object as UserSession.userBaseInfo at construction, so the listeners'
     * setters change that session object.
     */
    UserBaseInfoBean userInfo;

    public AccountSettingsFragment() {
        // Injection must run first: it sets dataManager, which logout needs.
        initInjection();
        this.userInfo = UserSession.userBaseInfo;
    }

    private void initInjection() {
        ModuleMemberComponent.Builder componentBuilder = ModuleMemberComponent.newBuilder();
        componentBuilder.module(AppComponentHolder.getInstance().getComponent());
        componentBuilder.build().injectAccountSettingsFragment(this);
    }

    private void openChangePassword() {
        IntentNavigator.startActivity(this.activity, UpdateLoginPsdActivity.class);
    }

    final void logout() {
        Map<String, Object> params = new HashMap<>();
        // The phone comes from the session object, not from userInfo, so a session user must be
        // present when logout runs.
        params.put("phone", UserSession.userBaseInfo.getPhone());
        io.reactivex.Observable loginOutObservable = this.dataManager.logOut(params).compose(SchedulerTransformer.bindToLifecycle(this.activity));
        PageLoadManager manager = this.loader;
        // The message is set on the shared loader before subscribe, so it is in place when the
        // request starts.
        manager.setLoadingMessage("退出当前账号中。。。");
        loginOutObservable.subscribe(new QuitAccountObserver(this, manager));
    }

    private void showLogoutConfirm() {
        DialogUtils.showConfirmDialog(this.activity, "温馨提示", "是否确认退出登录", new LogoutDialogListener(this));
    }

    private void openUnregister() {
        IntentNavigator.openRoute(this.activity, "module_login/AccountUnRegisterActivity");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int index) {
        // Only the three action rows react; taps on the first three info rows match no index and
        // do nothing.
        if (index == this.logoutIndex) {
            showLogoutConfirm();
        } else if (index == this.changePasswordIndex) {
            openChangePassword();
        } else if (index == this.cancelAccountIndex) {
            openUnregister();
        }
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager manager = createLoader();
        manager.setShowLoadingDialog(true);
        return manager;
    }

    @Override
    protected void requestData() {
    }

    public void setupList() {
        // Rows are appended to the list owned by pageLoadView, so the view and the adapter built
        // below work on one list.
        this.dataList = ((PageLoadStateBinding) this.binding).pageLoadView.getDataList();
        this.dataList.add(new SwitchItem("用户名", this.userInfo.getHintRealName(), false));
        this.dataList.add(new SwitchItem("身份证号", this.userInfo.getHintIdCard(), false));
        // Each index is size minus one right after an add, the position of the row just added:
        // here 2 - 1 = 1.
        this.genderIndex = this.dataList.size() - 1;
        this.dataList.add(new SwitchItem("出生日期", this.userInfo.getBirthDayByIdCard(), false));
        this.birthdayIndex = this.dataList.size() - 1;
        this.dataList.add(new TextItem("修改密码", 20));
        this.changePasswordIndex = this.dataList.size() - 1;
        this.dataList.add(new TextItem("注销账号", 20));
        this.cancelAccountIndex = this.dataList.size() - 1;
        this.dataList.add(new TextItem("退出登录", 20));
        // The six rows take positions 0 to 5: birthday 2, change password 3, cancel account 4,
        // logout 5.
        this.logoutIndex = this.dataList.size() - 1;
        // The adapter receives userInfoFieldListener, whose onResult writes edited values into
        // userInfo.
        this.adapter = new ClickableItemAdapter(this.dataList, this.userInfoFieldListener);
        ((PageLoadStateBinding) this.binding).pageLoadView.setLayoutManager(new LinearLayoutManager(this.activity)).setAdapter(this.adapter).addOnItemChildClickListener(this);
    }
}
