// Stand-in for androidx.constraintlayout.widget.Guideline (AndroidX constraintlayout, not on Maven
// Central): an invisible marker view.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {

    public Guideline(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /**
     * Both guideline setters are ignored here, unlike AndroidX.
     */
    public void setGuidelineBegin(int margin) {
    }

    public void setGuidelinePercent(float ratio) {
    }
}
