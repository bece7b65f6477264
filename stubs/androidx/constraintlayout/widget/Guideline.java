// Stand-in for androidx.constraintlayout.widget.Guideline (AndroidX constraintlayout, not on Maven
// Central): an invisible line that ConstraintLayout places by its layout params' guide begin, end or
// percent and that siblings may be held to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {

    private boolean vertical;

    public Guideline(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        vertical = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", 0) == 1;
    }

    /** True for a vertical line, placed along the horizontal axis. */
    boolean isVertical() {
        return vertical;
    }

    public void setGuidelineBegin(int margin) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getLayoutParams();
        lp.guideBegin = margin;
        setLayoutParams(lp);
    }

    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getLayoutParams();
        lp.guidePercent = ratio;
        lp.guideBegin = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(lp);
    }
}
