/*
 * Binds a Placeholder item to the member second-item layout and registers two child views, clRead
 * and clVoice, for child clicks. Tapping either one shows a toast with the tapped view's numeric
 * id. convert leaves the row's views untouched.
 */
package com.selvabex.modulemember.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.model.Placeholder;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.ViewIds;
import com.selvabex.modulemember.databinding.ReadVoiceBinding;

public class ViewIdBinder extends BaseDataBindingBinder<Placeholder, ReadVoiceBinding> {
  @Override
  public void onChildClick(QuickDataBindingItemBinder.BinderDataBindingHolder<ReadVoiceBinding> holder, View view, Placeholder item, int position) {
    ToastUtils.getInstance().show("viewID:" + view.getId());
  }

  @Override
  public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<ReadVoiceBinding> holder, Placeholder item) {

  }

  @Override
  protected void prepareBinding() {
    // Only the ids registered here reach onChildClick, so other child views in the layout do not
    // trigger it.
    addChildClickViewIds(new int[]{ViewIds.clRead, ViewIds.clVoice});
  }

  @Override
  protected int getLayoutId() {
    return MemberResourceIds.member_sencond_item;
  }
}
