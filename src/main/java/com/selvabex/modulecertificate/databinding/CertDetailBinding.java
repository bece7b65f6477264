/*
 * Abstract data binding type for a detail layout bound to a CertItemResponseBean. It holds final
 * references to ten numbered buttons plus a last button, five dividers, eleven text views, an
 * icon, a content layout and an info layout, and keeps the bound item in a protected field. A
 * concrete subclass supplies every view reference through the protected constructor and implements
 * setItem. Callers reach the views through the public fields and pass data only through setItem.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

public abstract class CertDetailBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns this field, so it stays null unless subclass code stores an
     * item in it.
     */
    protected CertItemResponseBean item;
    public final YFYButton firstButton;
    public final YFYButton secondButton;
    public final YFYButton thirdButton;
    public final YFYButton fourthButton;
    public final YFYButton fifthButton;
    public final YFYButton sixthButton;
    public final YFYButton seventhButton;
    public final YFYButton eighthButton;
    public final YFYButton ninthButton;
    public final YFYButton tenthButton;
    public final ConstraintLayout contentLayout;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final ImageView icon;
    public final LinearLayout infoLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final YFYButton lastButton;

    /**
     * Each view argument is stored once in a final field, so one binding instance stays tied to
     * the single inflated view tree it was built from; the arguments must arrive in this exact
     * order.
     */
    protected CertDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                YFYButton firstButton, YFYButton secondButton, YFYButton thirdButton,
                                YFYButton fourthButton, YFYButton fifthButton, YFYButton sixthButton,
                                YFYButton seventhButton, YFYButton eighthButton, YFYButton ninthButton,
                                YFYButton tenthButton, ConstraintLayout contentLayout, View divider1,
                                View divider2, View divider3, View divider4, View divider5, ImageView icon,
                                LinearLayout infoLayout, TextView textView1, TextView textView2,
                                TextView textView3, TextView textView4, TextView textView5,
                                TextView textView6, TextView textView7, TextView textView8,
                                TextView textView9, TextView textView10, TextView textView11,
                                YFYButton lastButton) {
        // _root and _localFieldCount go straight to ViewDataBinding, the count being how many
        // observable values the binding tracks; Java requires this call before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.contentLayout = contentLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.icon = icon;
        this.infoLayout = infoLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.lastButton = lastButton;
    }

    /**
     * Subclasses implement this to accept the item; whether a null item is allowed depends on that
     * implementation.
     */
    public abstract void setItem(CertItemResponseBean item);
}
