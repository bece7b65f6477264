// Stand-in for androidx.constraintlayout.widget.Guideline (AndroidX constraintlayout, not on Maven
// Central): an invisible line that ConstraintLayout places by its begin, end or percent and that
// siblings may be held to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {

    int begin = -1;
    int end = -1;
    float percent = -1;
    private boolean vertical;

    public Guideline(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        vertical = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", 0) == 1;
        String pkg = context.getPackageName();
        int[] ids = {context.getResources().getIdentifier("layout_constraintGuide_begin", "attr", pkg),
                context.getResources().getIdentifier("layout_constraintGuide_end", "attr", pkg),
                context.getResources().getIdentifier("layout_constraintGuide_percent", "attr", pkg)};
        for (int id : ids) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            if (a.hasValue(0)) {
                if (id == ids[2]) {
                    percent = a.getFloat(0, -1);
                } else if (id == ids[0]) {
                    begin = a.getDimensionPixelOffset(0, -1);
                } else {
                    end = a.getDimensionPixelOffset(0, -1);
                }
            }
            a.recycle();
        }
    }

    /** True for a vertical line, placed along the horizontal axis. */
    boolean isVertical() {
        return vertical;
    }

    public void setGuidelineBegin(int margin) {
        begin = margin;
        requestLayout();
    }

    public void setGuidelinePercent(float ratio) {
        percent = ratio;
        begin = -1;
        requestLayout();
    }
}
