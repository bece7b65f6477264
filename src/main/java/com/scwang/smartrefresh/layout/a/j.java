package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

/**
 * The setters return j, so calls can be chained; getLayout exposes the ViewGroup.
 */
public interface j {

    ViewGroup getLayout();

    j a(float factor);

    j a(boolean enabled);

    j b(boolean enabled);
}
