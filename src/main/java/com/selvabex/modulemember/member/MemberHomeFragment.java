/*
 * Builds and refreshes the member home grid. setupList binds the page view's own data list to a
 * 4-column GridItemAdapter. Without a login token the list is built at once; with one, a page load
 * calls findUserApps, and ApplyListObserver stores the result on the session user and calls
 * refreshItems. refreshItems clears the list and refills it in a fixed order: user header,
 * applied-app cells padded to a full row, then toggle and menu rows. ApiResult events from
 * MemberFragment either reload the page or rebuild the list.
 */
package com.selvabex.modulemember.member;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.util.EmptyUtil;

import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.libcustomview.view.pageloadview.PageLoadListener;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.prompt.PromptConfig;
import com.selvabex.middleware.responsemodel.apply.ApplyResItemBean;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;
import com.selvabex.middleware.utils.UserSessionUtils;
import com.selvabex.modulemember.BackgroundIds;
import com.selvabex.modulemember.ColorIds;
import com.selvabex.modulemember.DrawableIds;
import com.selvabex.modulemember.adapter.GridItemAdapter;
import com.selvabex.modulemember.bean.member.MemberInfo;
import com.selvabex.modulemember.databinding.PageLoadBinding;
import com.selvabex.modulemember.di.ModuleMemberComponent;

import java.util.ArrayList;

public class MemberHomeFragment extends BaseViewModel<Object, PageLoadBinding>
        implements PageLoadListener {

    UserApi appComponent;

    /**
     * The same list object as the page view's, so changes here show after adapter.notifyDataSetChanged().
     */
    private ArrayList<Object> dataList;
    /**
     * Like dataList, this is set only in setupList, so refreshItems must not run before setupList.
     */
    private GridItemAdapter adapter;

    public MemberHomeFragment() {
        initInjection();
    }

    @Override
    protected PageLoadManager newLoader() {
        return createLoader();
    }

    @Override
    protected void requestData() {
        // Each page request re-fetches the applied apps rather than reading the cached session
        // list.
        loadApplyItems();
    }

    private void initInjection() {
        ModuleMemberComponent.Builder builder = ModuleMemberComponent.newBuilder();
        builder.module(AppComponentHolder.getInstance().getComponent());
        builder.build().injectMemberHomeFragment(this);
    }

    final void loadApplyItems() {
        // The request is tied to the activity lifecycle; ApplyListObserver gets this fragment back
        // so it can rebuild the list or retry through onReLoad.
        io.reactivex.Observable observable = appComponent.findUserApps().compose(SchedulerTransformer.bindToLifecycle(activity));
        loader.setLoadingMessage("加载数据中。。。");
        observable.subscribe(new ApplyListObserver(this, loader));

    }

    final void refreshItems() {
        dataList.clear();
        buildMenuItems();
        adapter.notifyDataSetChanged();
    }

    private void buildApplyItems() {

        ArrayList<ApplyResItemBean> appItemList =
                UserSession.userBaseInfo.getHasApplyItems();

        // A logged-out user gets a single hint row instead of app cells.
        if (!UserSessionUtils.hasToken()) {
            dataList.add(new StyledTextItem("登录后可查看已开通应用"));
            return;
        }
        // An empty list gives one white, size-14 hint row and no cells.
        if (EmptyUtil.isEmptyList(appItemList)) {
            dataList.add(new StyledTextItem("您未开通应用，可在应用页面进行开通！"
                    , ColorIds.white, 14));
            return;
        }

        //最多显示3个应用
        int applyItemCount = 3;
        // actualSize is the smaller of the list size and 3: 5 apps give 3 cells and 2 apps give 2.
        int actualSize = applyItemCount;
        if (appItemList.size() < applyItemCount) {
            actualSize = appItemList.size();
        }

        //最后一行的个数，取值1~4
        int rowCount = actualSize % 4;
        // rowCount is the size of the last row, from 1 to 4, and padding adds 4 - rowCount cells.
        // For example, 2 apps give rowCount 2 and totalSize 4, and 3 apps give rowCount 3 and
        // totalSize 4.
        rowCount = rowCount == 0 ? 4 : rowCount;
        //补齐到每行4个
        int totalSize =
                (4 - rowCount) + actualSize;

        for (int i = 0; i < totalSize; i++) {

            PromptConfig model = new PromptConfig();

            // The first actualSize cells map one-to-one to the first apps in list order; the
            // remaining cells are padding.
            if (i < actualSize) {
                ApplyResItemBean userApplyInfo = appItemList.get(i);
                //应用名
                model.setDescription(userApplyInfo.getAppgroupname());
                //应用id
                model.setConfirmText(userApplyInfo.getAppgroupid());
                //图片id
                model.setTitle(userApplyInfo.getPictureid());
                model.setDismissOnTouch(true);
                model.setForceShow(userApplyInfo.isApplicationRenewal());
            } else {
                // When the cap of 3 is reached, the single padding cell becomes the 查看更多 entry and
                // is marked cancelable; with fewer apps, the padding cells only get
                // setShowIcon(true).
                if (actualSize == applyItemCount) {
                    //追加查看更多
                    model.setDescription("查看更多");
                    model.setCancelable(true);
                } else {
                    model.setShowIcon(true);
                }
            }

            //背景
            int backgroundId;
            // For one row the background follows the column i % 4. With 3 apps, cell 0 is
            // left-rounded, cells 1 and 2 are square and cell 3 is right-rounded.
            if (actualSize <= 4) {
                int colCount = i % 4;
                //首
                if (colCount == 0) {
                    backgroundId = BackgroundIds.white_round_10_0_10_0;

                } else if (colCount == 3) {
                    //末尾
                    backgroundId = BackgroundIds.white_round_0_10_0_10;

                } else {
                    backgroundId = BackgroundIds.white_round_0_0_0_0;
                }
            } else {

                if (i == 0) {
                    backgroundId = BackgroundIds.white_round_10_0_0_0;
                } else if (i == 3) {
                    backgroundId = BackgroundIds.white_round_0_10_0_0;

                } else if (i == totalSize - 4) {
                    backgroundId = BackgroundIds.white_round_0_0_10_0;

                } else if (i == totalSize - 1) {
                    backgroundId = BackgroundIds.white_round_0_0_0_10;

                } else {
                    backgroundId = BackgroundIds.white_round_0_0_0_0;
                }

            }
            // The chosen background id travels on the model through setRetryCount.
            model.setRetryCount(backgroundId);

            //顶间隔
            if (i < 4) {
                // Cells in the first row get a top spacing of 16, and cells in later rows get 6.
                model.setWidthTop(16);
            } else {
                model.setWidthTop(6);
            }
            //底间隔
            if (i > actualSize - rowCount - 1) {
                // Marks cells after index actualSize - rowCount - 1, which is the last row. With 2
                // apps that is 2 - 2 - 1 = -1, so every cell, padding included, is enabled and
                // gets a bottom spacing of 16.
                model.setEnabled(true);
                model.setWidthBottom(16);
            }

            dataList.add(model);
        }
    }

    private MemberInfo buildUserInfo() {
        // Header data is copied from UserSession.userBaseInfo only for face-authenticated users;
        // otherwise faceAuth stays false and the strings stay null.
        MemberInfo memberInfo = new MemberInfo();
        boolean faceAuth = false;
        final UserBaseInfoBean userInfo = UserSession.userBaseInfo;
        //是否做过实名认证
        if (userInfo.isFaceAuth()) {
            faceAuth = true;
            //电话
            memberInfo.setHintPhone(userInfo.getHintPhone());
            //真实姓名
            memberInfo.setHintRealName(userInfo.getHintRealName());
            //用户头像
            memberInfo.setAvatar(userInfo.getAvatar());
        }
        //是否做过实名认证
        memberInfo.setFaceAuth(faceAuth);
        return memberInfo;
    }

    private void buildMenuItems() {
        //头信息
        MemberInfo userInfo = buildUserInfo();
        dataList.add(userInfo);

        if (UserSessionUtils.hasToken()) {
            dataList.add(new StyledTextItem("我的应用"));
            //应用列表
            buildApplyItems();
        } else {
            binding.pageLoadView.setEnableRefresh(false);
        }
        dataList.add(new ToggleItem(true));

        dataList.add(new ToggleItem(true));
        dataList.add(new SwitchItem(DrawableIds.ic_money, BackgroundIds.white_round_10_10_0_0, "我的订单"));
        dataList.add(new SwitchItem(DrawableIds.ic_certificate, "我的证书"));
        dataList.add(new SwitchItem(DrawableIds.ic_seal, "我的印章"));

        dataList.add(new SwitchItem(DrawableIds.ic_invoice, "我的发票"));
        dataList.add(new SwitchItem(DrawableIds.ic_customer_service, "客服中心"));
        dataList.add(new SwitchItem(DrawableIds.ic_help, "帮助中心"));
        // The last menu row takes the bottom-rounded background and the false flag: 设置 when a
        // token exists, otherwise 关于我们.
        if (UserSessionUtils.hasToken()) {
            dataList.add(new SwitchItem(DrawableIds.ic_about_us, "关于我们"));
            dataList.add(new SwitchItem(DrawableIds.ic_setting, BackgroundIds.white_round_0_0_10_10, "设置", false));
        } else {
            dataList.add(new SwitchItem(DrawableIds.ic_about_us, BackgroundIds.white_round_0_0_10_10, "关于我们", false));
        }
        dataList.add(new ToggleItem(true));
    }

    public void setupList() {
        dataList = binding.pageLoadView.getDataList();
        adapter = new GridItemAdapter(dataList);
        // A span count of 4 matches the four cells per row that buildApplyItems pads to.
        binding.pageLoadView.setLayoutManager(new GridLayoutManager(activity, 4))
                .setRefreshBgColor(ColorIds.transparentWhite00)
                .setRecyclerBgColor(ColorIds.transparentWhite00)
                .setRefreshBgColor(ColorIds.white)
                .setPageLoadListener(this)
                .setAdapter(adapter);

        //未登录时直接构建列表
        if (!UserSessionUtils.hasToken()) {
            // Without a token nothing is fetched and the list is built from session data; with a
            // token, refreshPage on the page view starts the load instead.
            refreshItems();
        } else {
            refreshPage(binding.pageLoadView);
        }

    }

    @Override
    public void onRefresh() {
        pullRefreshPage(binding.pageLoadView);
    }

    @Override
    public void onLoadMore() {
    }

    public void onApiResult(ApiResult apiResult) {
        // Code 4 reloads the page. Code 112 rebuilds the list from session data and also hides the
        // page view's error hint when the message is exactly "10206". Other codes are ignored.
        if (apiResult.getCode() == 4) {
            refreshPage(binding.pageLoadView);
        } else if (apiResult.getCode() == 112) {
            refreshItems();
            if (!EmptyUtil.isEmpty(apiResult.getMessage()) && "10206".equals(apiResult.getMessage())) {
                binding.pageLoadView.getErrorHintView().setVisibility(View.GONE);
            }
        }
    }
}
