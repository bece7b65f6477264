/*
 * Shows a list of alternative sign-in methods and reports the one the user picks. initContent
 * binds the recycler's own data list to a LoginWayAdapter. show or updateWay then rebuild that
 * list through refreshItems, buildItems and addLoginWays, using the map in
 * UserSession.memberLoginWay. A tap on a text row records a way code in selectedWay and dismisses,
 * and onDismiss hands that code to the TwoStepAdapter callback. initContent must run before show,
 * updateWay or any click, because items and adapter are created there.
 */
package com.selvabex.middleware.dialog.loginway;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.util.EmptyUtil;
import app.ui.dialog.BaseDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.callback.TwoStepAdapter;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.sealpicture.item.SizedTextItem;

import java.util.List;
import java.util.Map;

/**
 * desc: 登陆方式选择dialog
 */
public class LoginWayDialog extends BaseDialog implements OnItemChildClickListener, DialogInterface.OnDismissListener {


    private YFYRecyclerView recyclerView;
    private LoginWayAdapter adapter;
    private List<Object> items;
    private TwoStepAdapter<String> callback;
    /**
     * Way code picked by the last tap ("1", "2" or "3"). It is null until a mapped row is tapped,
     * and onDismiss and updateWay clear it again.
     */
    private String selectedWay;
    /**
     * Way the current rows were built for; updateWay compares against it to skip rebuilding for
     * the same way.
     */
    private String currentWay;

    public LoginWayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * With replaceTitle, every map entry becomes a text row of its value plus a ToggleItem(2) row.
     * Otherwise only the entry keyed loginWay matters: key "2" yields a 手势登录 row and key "3" a
     * 指纹登录 row, each only when the map holds more than one entry, and the loop stops at that
     * entry. Example: loginWay "2" with map size 2 shows 手势登录, which onItemChildClick maps to "3".
     */
    private void addLoginWays(boolean replaceTitle, String loginWay) {

        Map<String, String> loginWayMap = UserSession.memberLoginWay.getLoginWayHashMaps();
        int size = loginWayMap.size();
        for (Map.Entry<String, String> entry : loginWayMap.entrySet()) {
            String signType = entry.getKey();
            if (replaceTitle) {
                items.add(new SizedTextItem(entry.getValue()));
                items.add(new ToggleItem(2));
            } else {
                if (!signType.equals(loginWay)) continue;
                if (signType.equals("2")) {
                    if (size > 1) {
                        items.add(new SizedTextItem("手势登录"));
                        items.add(new ToggleItem(2));
                    }
                } else if (signType.equals("3")) {
                    if (size > 1) {
                        items.add(new SizedTextItem("指纹登录"));
                        items.add(new ToggleItem(2));
                    }
                }
                break;
            }
        }
    }

    private void buildItems(String loginWay) {
        // Any way other than "1", including null, gets at most one alternative row followed by the
        // 密码登录 row. Way "1" lists every entry's title instead, with no password row.
        if (!"1".equals(loginWay)) {
            addLoginWays(false, loginWay);
            items.add(new SizedTextItem("密码登录", 2));
        } else {
            addLoginWays(true, "");
        }
    }

    private void setSelectedWay(String value) {
        selectedWay = value;
    }

    private void refreshItems(String way) {
        // items is the recycler's data list that the adapter also holds, so it is cleared and
        // refilled in place. notifyDataSetChanged must follow for the rows to redraw.
        items.clear();
        currentWay = way;
        buildItems(way);
        // Every build ends with a plain ToggleItem and the 取消 row, whatever the way.
        items.add(new ToggleItem());
        items.add(new SizedTextItem("取消", 6, 20, 20));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initContent() {
        recyclerView = (YFYRecyclerView) findView(MiddlewareViewIds.yfyRecyclerView);
        // The adapter is given the recycler's own list, so later edits to items are what the
        // adapter shows.
        items = recyclerView.getDataList();
        adapter = new LoginWayAdapter(items);
        recyclerView.withLayoutManager(new LinearLayoutManager(getContext())).withAdapter(adapter).withOnItemChildClick(this);
        setOnDismissListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping cancel or any unmapped text dismisses with no way chosen (a reported way is
        // cleared), so no callback fires.
        if (items.get(position) instanceof SizedTextItem) {
            SizedTextItem sizedTextItem = (SizedTextItem) items.get(position);
            switch (sizedTextItem.getText()) {
                case "指纹登录":
                    setSelectedWay("2");
                    break;
                case "手势登录":
                    setSelectedWay("3");
                    break;
                case "密码登录":
                    setSelectedWay("1");
                    break;
            }
            dismiss();
        }

    }


    public void updateWay(String sign) {
        // sign must be non-null. An unchanged way keeps the rows and any pending selection; a new
        // way clears the selection before rebuilding.
        if (!sign.equals(currentWay)) {
            selectedWay = null;
            refreshItems(sign);
        }
    }


    /**
     * Unlike updateWay, this rebuilds the rows even for the current way, and it replaces any
     * earlier callback.
     */
    public void show(String loginWay, TwoStepAdapter<String> callback) {
        this.callback = callback;
        refreshItems(loginWay);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(EmptyUtil.isEmpty(selectedWay)) return;
        // selectedWay is cleared before the callback runs, so a later dismiss without a new tap
        // reports nothing. With a null callback the choice is dropped.
        String way = selectedWay;
        selectedWay = null;
        if (EmptyUtil.isEmpty(callback)) return;
        callback.onStep(way);
    }

    /**
     * Builder whose createDialog yields a LoginWayDialog; setLayout applies the
     * dialog_select_login_way layout.
     */
    public static class LoginWayDialogBuilder extends Builder {
        public LoginWayDialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected BaseDialog createDialog() {
            return new LoginWayDialog(params.context, params.theme);
        }

        public Builder setLayout() {
            super.setContentView(ItemIds.dialog_select_login_way);
            return this;
        }
    }
}
