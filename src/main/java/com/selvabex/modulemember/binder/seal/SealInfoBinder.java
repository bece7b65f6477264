/*
 * Renders one seal entry. The SealItemResBean is set on the binding for its fields, and the seal
 * image is loaded separately with GlideImageLoader.loadGif from the item's picture id.
 */
package com.selvabex.modulemember.binder.seal;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.lib_common.viewutil.GlideImageLoader;
import com.selvabex.middleware.responsemodel.seal.SealItemResBean;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.databinding.SealItemBinding;

public class SealInfoBinder extends BaseDataBindingBinder<SealItemResBean, SealItemBinding> {

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<SealItemBinding> holder, SealItemResBean data) {
        holder.getDataBinding().setSealItem(data);
        holder.getDataBinding().executePendingBindings();
        // The image is loaded outside the binding, straight into ivSealImg, on every bind of the
        // row.
        GlideImageLoader.loadGif(data.getPictureId(), holder.getDataBinding().ivSealImg);
    }

    @Override
    protected int getLayoutId() {
        return MemberResourceIds.member_seal_info_item;
    }
}
