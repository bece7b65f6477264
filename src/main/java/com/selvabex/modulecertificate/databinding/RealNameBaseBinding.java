/*
 * Base binding for a real-name entry form that holds final references to nine views: two EditText
 * inputs, their tip labels, two dividers, btOpenOcr, faceRecognitionTip and the btnNext button. A
 * subclass supplies the views in constructor order, and the fields do not change afterwards.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;

public abstract class RealNameBaseBinding extends ViewDataBinding {

    /**
     * Arguments are positional, and btOpenOcr and the three tip views are all TextView, so
     * swapping them compiles but binds the wrong view.
     */
    protected RealNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btOpenOcr, YFYButton btnNext, View divider11, View divider12, EditText etInputIdCard, EditText etInputName, TextView faceRecognitionTip, TextView tvIdCardNoTip, TextView tvRealNameTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOpenOcr = btOpenOcr;
        this.btnNext = btnNext;
        this.divider11 = divider11;
        this.divider12 = divider12;
        this.etInputIdCard = etInputIdCard;
        this.etInputName = etInputName;
        this.faceRecognitionTip = faceRecognitionTip;
        this.tvIdCardNoTip = tvIdCardNoTip;
        this.tvRealNameTip = tvRealNameTip;
    }

    public final TextView btOpenOcr;

    public final YFYButton btnNext;

    public final View divider11;

    public final View divider12;

    public final EditText etInputIdCard;

    public final EditText etInputName;

    public final TextView faceRecognitionTip;

    public final TextView tvIdCardNoTip;

    public final TextView tvRealNameTip;
}
