/*
 * Binds the login-way list: SizedTextItem rows are drawn by SizedTextItemBinder and ToggleItem
 * rows by DividerItemBinder. These are the two item types LoginWayDialog puts in the list it hands
 * to this adapter.
 */
package com.selvabex.middleware.dialog.loginway;

import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;
import com.selvabex.middleware.sealpicture.item.SizedTextItem;
import com.selvabex.middleware.sealpicture.item.SizedTextItemBinder;

import java.util.List;

public class LoginWayAdapter extends PayloadAdapter {

    public LoginWayAdapter(List dataList) {
        super(dataList);
    }

    @Override
    protected void initView() {
        addItemBinder(SizedTextItem.class, new SizedTextItemBinder());
        addItemBinder(ToggleItem.class, new DividerItemBinder());
    }
}
