/*
 * Implements RoundedAvatarBinding: each rebind applies a PromptConfig to a four-view layout. It
 * sets the root's background resource and padding, loads the avatar image from a string, shows or
 * hides the avatar, icon and description, and sets the description text. setAvatarItem marks bit
 * 0x1, notifies property id StatusCodes.VALUE_TWO and requests a rebind; invalidateAll marks bit
 * 0x2. Any set bit makes executeBindings apply every value. sViewsWithIds is null, so all four
 * views come from binding tags, with slot 0 the root.
 */
package com.selvabex.middleware.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.roundedimage.RoundedImageView;
import com.selvabex.middleware.StatusCodes;
import com.selvabex.middleware.prompt.PromptConfig;

public class RoundedAvatarBindingImpl extends RoundedAvatarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private long dirtyFlags = -1L;

    public RoundedAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * All four views carry bindings, so each one has its mapping tag cleared below.
     */
    private RoundedAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RoundedImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAvatarItem(PromptConfig promptConfig) {
        this.promptConfig = promptConfig;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(StatusCodes.VALUE_TWO);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String promptConfigAvatar = null;
        java.lang.String promptConfigDescriptionText = null;
        int promptConfigBackground = 0;
        boolean promptConfigIsShowDes = false;
        boolean promptConfigShowIcon = false;
        boolean notPromptConfigShowIcon = false;
        int[] promptConfigPadding = null;
        boolean promptConfigIsShowAvatar = false;
        // Taken once into a local, so every getter in this pass reads the same config.
        com.selvabex.middleware.prompt.PromptConfig promptConfig = this.promptConfig;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null config: background 0, null padding, null avatar and description
                // strings, and every visibility flag false.
                if (promptConfig != null) {
                    // read promptConfig.avatar
                    promptConfigAvatar = promptConfig.getAvatar();
                    // read promptConfig.isShowDes
                    promptConfigIsShowDes = promptConfig.isShowDes();
                    // read promptConfig.background
                    promptConfigBackground = promptConfig.getBackground();
                    // read promptConfig.padding
                    promptConfigPadding = promptConfig.getPadding();
                    // read promptConfig.descriptionText
                    promptConfigDescriptionText = promptConfig.getDescriptionText();
                    // read promptConfig.isShowAvatar
                    promptConfigIsShowAvatar = promptConfig.isShowAvatar();
                    // read promptConfig.showIcon
                    promptConfigShowIcon = promptConfig.isShowIcon();
                }


                // read !promptConfig.showIcon
                notPromptConfigShowIcon = !promptConfigShowIcon;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Root background and padding are applied first, then the avatar image is loaded
            // before its visibility is set.
            com.selvabex.lib_common.viewutil.ViewBindings.setBackgroundRes(this.rootLayout, promptConfigBackground);
            com.selvabex.lib_common.viewutil.ViewBindings.setPadding(this.rootLayout, promptConfigPadding);
            com.selvabex.lib_common.viewutil.ViewBindings.loadImage(this.avatar, promptConfigAvatar);
            // Avatar visibility follows isShowAvatar as passed; setVisible receives the value
            // unchanged.
            com.selvabex.lib_common.viewutil.ViewBindings.setVisible(this.avatar, promptConfigIsShowAvatar);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisible(this.icon, promptConfigIsShowDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, promptConfigDescriptionText);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisible(this.descriptionText, notPromptConfigShowIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2; since 0x2 & 0x3 is non-zero, the scheduled pass
            // reapplies every view.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
