/*
 * Holds the views of a two-part read and voice layout: a ConstraintLayout group for each part, a
 * divider, an image per part and their tip texts. No variable is bound. The constructor forwards
 * the root to ViewDataBinding and stores each view as passed.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ReadVoiceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRead;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVoice;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView readIv;
    @NonNull
    public final android.widget.TextView readTip1;
    @NonNull
    public final android.widget.TextView readTip2;
    /**
     * The field is spelled vioceIv here and in the id table, so a rename must change both names.
     */
    @NonNull
    public final android.widget.ImageView vioceIv;
    @NonNull
    public final android.widget.TextView voiceTip;
    /**
     * Views are stored without null checks. The implementation supplies them from its mapped
     * slots.
     */
    protected ReadVoiceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRead
        , androidx.constraintlayout.widget.ConstraintLayout clVoice
        , android.view.View divider
        , android.widget.ImageView readIv
        , android.widget.TextView readTip1
        , android.widget.TextView readTip2
        , android.widget.ImageView vioceIv
        , android.widget.TextView voiceTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRead = clRead;
        this.clVoice = clVoice;
        this.divider = divider;
        this.readIv = readIv;
        this.readTip1 = readTip1;
        this.readTip2 = readTip2;
        this.vioceIv = vioceIv;
        this.voiceTip = voiceTip;
    }
}
