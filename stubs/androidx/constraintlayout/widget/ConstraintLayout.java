// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX constraintlayout, not on
// Maven Central): places each child by its constraints (sides to the parent, to siblings or to a
// Guideline, margins, bias, 0dp = match constraint, constrainedWidth/Height). Chains are not solved:
// a side whose anchor can't be resolved first is dropped. A child with no constraint sits top left.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This stub extends FrameLayout and places the children itself, unlike the library, where
 * ConstraintLayout extends ViewGroup and solves its constraints as a system.
 */
public class ConstraintLayout extends FrameLayout {

    private final Map<View, int[]> frames = new HashMap<>();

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
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        frames.clear();
        // horizontal first: a wrapped text's height depends on its width
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && !(child instanceof Guideline)) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int avail = Math.max(0, (wMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 2 : width - padH) - lp.leftMargin - lp.rightMargin);
                child.measure(childSpec(lp.width, avail, wMode), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (wMode != MeasureSpec.EXACTLY) {
            width = wrapSize(true, wMode, width, padH, getSuggestedMinimumWidth());
        }
        solve(true, width, false);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && !(child instanceof Guideline)) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int[] f = frames.get(child);
                int avail = Math.max(0, (hMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 2 : height - padV) - lp.topMargin - lp.bottomMargin);
                child.measure(MeasureSpec.makeMeasureSpec(f[2] - f[0], MeasureSpec.EXACTLY), childSpec(lp.height, avail, hMode));
            }
        }
        if (hMode != MeasureSpec.EXACTLY) {
            height = wrapSize(false, hMode, height, padV, getSuggestedMinimumHeight());
        }
        solve(false, height, false);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] f = frames.get(child);
            if (child.getVisibility() != GONE && !(child instanceof Guideline)
                    && (child.getMeasuredWidth() != f[2] - f[0] || child.getMeasuredHeight() != f[3] - f[1])) {
                child.measure(MeasureSpec.makeMeasureSpec(f[2] - f[0], MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(f[3] - f[1], MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    /** The size along one axis that the children need (at least the minimum), within an AT_MOST size. */
    private int wrapSize(boolean horizontal, int mode, int size, int padding, int minimum) {
        int needed = Math.max(solve(horizontal, 0, true) + padding, minimum);
        return mode == MeasureSpec.AT_MOST ? Math.min(size, needed) : needed;
    }

    private static int childSpec(int size, int avail, int parentMode) {
        if (size > 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (size == LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY);
        }
        return parentMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST);
    }

    /**
     * Places every child along one axis within a parent of the given size, into frames. In wrap mode
     * a side held to the parent's far side is dropped, and the size that the children need is returned.
     */
    private int solve(boolean horizontal, int size, boolean wrap) {
        int start = horizontal ? getPaddingLeft() : getPaddingTop();
        int end = size - (horizontal ? getPaddingRight() : getPaddingBottom());
        Set<View> done = new HashSet<>();
        int needed = 0;
        boolean force = false;
        while (done.size() < getChildCount()) {
            boolean progress = false;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (done.contains(child)) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int[] f = frames.get(child);
                if (f == null) {
                    f = new int[4];
                    frames.put(child, f);
                }
                int o = horizontal ? 0 : 1;
                if (child instanceof Guideline) {
                    if (((Guideline) child).isVertical() == horizontal) {
                        int at = lp.guideBegin >= 0 ? start + lp.guideBegin : lp.guideEnd >= 0 ? end - lp.guideEnd
                                : start + Math.round((end - start) * Math.max(0, lp.guidePercent));
                        f[o] = f[o + 2] = wrap ? start : at;
                    } else {
                        f[o] = start;
                        f[o + 2] = wrap ? start : end;
                    }
                    done.add(child);
                    progress = true;
                    continue;
                }
                int[] lowAnchor = anchor(lp, horizontal, true);
                int[] highAnchor = anchor(lp, horizontal, false);
                Integer low = position(lowAnchor, horizontal, start, end, done, wrap);
                Integer high = position(highAnchor, horizontal, start, end, done, wrap);
                if ((lowAnchor != null && low == null || highAnchor != null && high == null) && !force) {
                    continue;
                }
                if (wrap && highAnchor != null && highAnchor[0] == LayoutParams.PARENT_ID) {
                    low = low == null ? start : low;
                    high = null;
                }
                boolean gone = child.getVisibility() == GONE;
                int m1 = gone ? 0 : horizontal ? lp.leftMargin : lp.topMargin;
                int m2 = gone ? 0 : horizontal ? lp.rightMargin : lp.bottomMargin;
                int spec = horizontal ? lp.width : lp.height;
                int measured = gone ? 0 : horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
                float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
                int from;
                int length = measured;
                if (low != null && high != null) {
                    int room = high - m2 - (low + m1);
                    if (spec == LayoutParams.MATCH_CONSTRAINT && !gone) {
                        length = Math.max(0, room);
                    } else if (horizontal ? lp.constrainedWidth : lp.constrainedHeight) {
                        length = Math.max(0, Math.min(length, room));
                    }
                    from = low + m1 + Math.round(bias * (room - length));
                } else if (high != null) {
                    from = high - m2 - length;
                } else {
                    // In this stub a child with no constraint on this axis still takes its start
                    // margin, unlike the library, where a margin only counts on a side that is
                    // constrained.
                    from = (low != null ? low : start) + m1;
                }
                f[o] = from;
                f[o + 2] = from + length;
                needed = Math.max(needed, f[o + 2] + m2 - start);
                done.add(child);
                progress = true;
                force = false;
            }
            if (!progress) {
                force = true;
            }
        }
        return needed;
    }

    /** The view and side (0 = low side, 1 = high side) that one side of a child is held to, or null. */
    private static int[] anchor(LayoutParams lp, boolean horizontal, boolean lowSide) {
        int[][] options = horizontal
                ? (lowSide ? new int[][]{{lp.leftToLeft, 0}, {lp.leftToRight, 1}, {lp.startToStart, 0}, {lp.startToEnd, 1}}
                : new int[][]{{lp.rightToLeft, 0}, {lp.rightToRight, 1}, {lp.endToStart, 0}, {lp.endToEnd, 1}})
                : (lowSide ? new int[][]{{lp.topToTop, 0}, {lp.topToBottom, 1}} : new int[][]{{lp.bottomToTop, 0}, {lp.bottomToBottom, 1}});
        for (int[] option : options) {
            if (option[0] != LayoutParams.UNSET) {
                return option;
            }
        }
        return null;
    }

    private Integer position(int[] anchor, boolean horizontal, int start, int end, Set<View> done, boolean wrap) {
        if (anchor == null) {
            return null;
        }
        if (anchor[0] == LayoutParams.PARENT_ID) {
            return anchor[1] == 0 || wrap ? start : end;
        }
        View target = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == anchor[0]) {
                target = getChildAt(i);
            }
        }
        if (target == null || !done.contains(target)) {
            return null;
        }
        int[] f = frames.get(target);
        int o = horizontal ? 0 : 1;
        return anchor[1] == 0 ? f[o] : f[o + 2];
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] f = frames.get(child);
            if (child.getVisibility() != GONE && f != null) {
                child.layout(f[0], f[1], f[2], f[3]);
            }
        }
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

    /**
     * These params extend FrameLayout.LayoutParams in this stub, unlike the library, where they
     * extend ViewGroup.MarginLayoutParams.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int MATCH_CONSTRAINT = 0;

        /** The attributes read, in the order of the fields they fill. */
        private static final String[] ATTRS = {
                "layout_constraintLeft_toLeftOf", "layout_constraintLeft_toRightOf",
                "layout_constraintRight_toLeftOf", "layout_constraintRight_toRightOf",
                "layout_constraintTop_toTopOf", "layout_constraintTop_toBottomOf", "layout_constraintBottom_toTopOf",
                "layout_constraintBottom_toBottomOf", "layout_constraintStart_toStartOf",
                "layout_constraintStart_toEndOf", "layout_constraintEnd_toStartOf", "layout_constraintEnd_toEndOf",
                "layout_constraintHorizontal_bias", "layout_constraintVertical_bias",
                "layout_constraintDimensionRatio", "layout_constraintGuide_begin", "layout_constraintGuide_end",
                "layout_constraintGuide_percent", "layout_constrainedWidth", "layout_constrainedHeight"};
        /** Their attribute ids, sorted as obtainStyledAttributes wants them, and where each of ATTRS stands among them. */
        private static int[] ids;
        private static int[] at;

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
        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public boolean constrainedWidth;
        public boolean constrainedHeight;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (ids == null) {
                findIds(c);
            }
            TypedArray a = c.obtainStyledAttributes(attrs, ids);
            leftToLeft = anchor(a, 0);
            leftToRight = anchor(a, 1);
            rightToLeft = anchor(a, 2);
            rightToRight = anchor(a, 3);
            topToTop = anchor(a, 4);
            topToBottom = anchor(a, 5);
            bottomToTop = anchor(a, 6);
            bottomToBottom = anchor(a, 7);
            startToStart = anchor(a, 8);
            startToEnd = anchor(a, 9);
            endToStart = anchor(a, 10);
            endToEnd = anchor(a, 11);
            horizontalBias = a.getFloat(at[12], horizontalBias);
            verticalBias = a.getFloat(at[13], verticalBias);
            // The ratio is read, but nothing in this stub uses it, unlike the library, which sizes
            // a 0dp side from layout_constraintDimensionRatio.
            dimensionRatio = a.getString(at[14]);
            guideBegin = a.getDimensionPixelOffset(at[15], guideBegin);
            guideEnd = a.getDimensionPixelOffset(at[16], guideEnd);
            guidePercent = a.getFloat(at[17], guidePercent);
            constrainedWidth = a.getBoolean(at[18], false);
            constrainedHeight = a.getBoolean(at[19], false);
            a.recycle();
        }

        private static void findIds(Context c) {
            int[] found = new int[ATTRS.length];
            for (int i = 0; i < ATTRS.length; i++) {
                found[i] = c.getResources().getIdentifier(ATTRS[i], "attr", c.getPackageName());
            }
            int[] sorted = found.clone();
            Arrays.sort(sorted);
            at = new int[ATTRS.length];
            for (int i = 0; i < ATTRS.length; i++) {
                at[i] = Arrays.binarySearch(sorted, found[i]);
            }
            ids = sorted;
        }

        /** An anchor attribute: a view id, PARENT_ID ("parent") or UNSET. */
        private static int anchor(TypedArray a, int attr) {
            TypedValue v = a.peekValue(at[attr]);
            return v == null ? UNSET : v.resourceId != 0 ? v.resourceId : v.data;
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
