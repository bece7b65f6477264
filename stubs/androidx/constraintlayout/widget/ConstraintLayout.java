// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX constraintlayout, not on
// Maven Central): an inflatable FrameLayout whose layout params carry the constraint fields; no
// constraint solving.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays children out as a plain FrameLayout; constraint attributes in XML are not parsed and the
 * fields are never read, unlike AndroidX.
 */
public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int MATCH_CONSTRAINT = 0;

        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int startToStart = UNSET;
        public int startToEnd = UNSET;
        public int endToEnd = UNSET;
        public int endToStart = UNSET;
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToRight = UNSET;
        public int rightToLeft = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
