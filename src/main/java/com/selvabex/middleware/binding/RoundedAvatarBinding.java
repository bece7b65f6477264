/*
 * Declares the abstract binding for an avatar prompt layout: a root ConstraintLayout, a
 * RoundedImageView avatar, an ImageView icon and a description TextView, all exposed as public
 * final fields. The subclass implements setAvatarItem to store a PromptConfig in promptConfig and
 * rebind the views from it.
 */
package com.selvabex.middleware.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.roundedimage.RoundedImageView;
import com.selvabex.middleware.prompt.PromptConfig;

public abstract class RoundedAvatarBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedImageView avatar;
    public final ImageView icon;
    public final TextView descriptionText;

    /**
     * Read by the subclass during its binding pass; null is accepted.
     */
    protected PromptConfig promptConfig;

    protected RoundedAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout, RoundedImageView avatar, ImageView icon,
                                   TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.icon = icon;
        this.descriptionText = descriptionText;
    }

    public abstract void setAvatarItem(PromptConfig promptConfig);

}
