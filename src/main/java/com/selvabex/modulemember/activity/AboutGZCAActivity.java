/*
 * Shows an about page as a list of rows built once in initView and handed to SettingListAdapter
 * inside the page load view, with the activity registered for child clicks. onItemChildClick maps
 * the tapped position back into the same items list, so the list order and the adapter order must
 * match. The last row posts an account-state event through MessageDispatcher. Two other rows open
 * web pages, chosen by their titles.
 */
package com.selvabex.modulemember.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.TextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.base.BaseMiddleActivity;
import com.selvabex.middleware.utils.MessageDispatcher;
import com.selvabex.modulemember.R;
import com.selvabex.modulemember.adapter.SettingListAdapter;
import com.selvabex.modulemember.databinding.MemberActivityAboutGzcaBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：关于页面
 */

public class AboutGZCAActivity extends BaseMiddleActivity<BaseViewModel, DataObserver,
        MemberActivityAboutGzcaBinding> implements OnItemChildClickListener {

    /**
     * Backing list for the adapter. It mixes SwitchItem, ToggleItem and TextItem rows, hence the
     * Object element type and the instanceof check on click.
     */
    private List<Object> items;

    /**
     * Position of the final TextItem row. With the ten rows added in initView it is 9.
     */
    private int updateItemIndex;

    @Override
    protected int getLayoutResID() {
        return R.layout.member_activity_about_gzca;
    }

    @Override
    protected void initView() {
        items = new ArrayList<>();
        items.add(new SwitchItem("版本号", "v 2.0.6", false));
        items.add(new SwitchItem("版本所有", "示例机构", false));
        items.add(new SwitchItem("网站地址", "https://www.company.example", false));
        items.add(new SwitchItem("公司邮箱", "contact@company.example", false));
        items.add(new SwitchItem("客户热线", "400-000-0000", false));
        items.add(new ToggleItem(true));
        items.add(new SwitchItem("用户协议", "", true));
        items.add(new SwitchItem("隐私协议", "", true));
        items.add(new ToggleItem(true));
        items.add(new TextItem("检查新版本"));
        // Must be computed after the last add; rows appended after this line would leave the index
        // pointing at the wrong row.
        updateItemIndex = items.size() - 1;

        mViewDataBinding.pageLoadView
                .setRefreshBgColor(R.color.main_bg_gray1)
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new SettingListAdapter(items))
                .addOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getMVVMMode() {
        return null;
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The update row is matched by position rather than by title because it is a TextItem,
        // which the title switch below never sees.
        if (updateItemIndex == position) {
            MessageDispatcher.postAccountStateEvent(true);
        } else if (items.get(position) instanceof SwitchItem) {
            // Case labels must equal the titles given in initView exactly. Rows with any other
            // title, such as the version or hotline rows, do nothing.
            switch (((SwitchItem)items.get(position)).getTitle()) {
                case "用户协议":
                    jumpToH5Page("https://test.company.example:18445/OnlineServiceV3.0/site/v1/mobile/mobileProtocol.html");
                    break;
                case "隐私协议":
                    jumpToH5Page("https://test.company.example:18445/OnlineServiceV3.0/site/v1/mobile/privacyAgreement.html");
                    break;
            }
        }
    }
}
