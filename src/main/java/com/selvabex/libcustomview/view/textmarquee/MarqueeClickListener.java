/*
 * Marker interface that adds nothing to View.OnClickListener; TextMarqueeVertical attaches it to
 * each row's TextView.
 */
package com.selvabex.libcustomview.view.textmarquee;

import android.view.View;

public interface MarqueeClickListener extends View.OnClickListener {
}
