/*
 * AppCompatTextView subclass with no added behaviour: the shorter constructors supply null
 * attributes and a zero style attribute, and the longest passes everything to the superclass.
 */
package com.selvabex.libcustomview.view.texticonview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class YFYTextIconView extends AppCompatTextView {
    public YFYTextIconView(Context context) {
        this(context, null);
    }

    public YFYTextIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YFYTextIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
