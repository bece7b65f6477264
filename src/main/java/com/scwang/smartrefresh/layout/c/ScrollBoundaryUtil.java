/*
 * Decides whether a refresh or load-more gesture may start at a touch point, based on whether
 * content can still scroll. canRefresh and canLoadMore walk down the view tree to the child under
 * the point, recursing through nested ViewGroups. isTransformedTouchPointInView converts the point
 * into each child's coordinates. canScrollUp and canScrollDown give the scroll answer for a single
 * view.
 */
package com.scwang.smartrefresh.layout.c;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

public class ScrollBoundaryUtil {

    // Whether the view can still scroll towards its top.
    public static boolean canScrollUp(View view){
        // Below API 14, canScrollVertically is not used, so scroll position is read directly.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                // A list can scroll up if its first row is not item 0, or if the first row's top
                // sits above the top padding. An empty list counts as not scrollable.
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // A negative direction asks about scrolling toward the top.
            return view.canScrollVertically(-1);
        }
    }

    // Whether the point lies inside the visible child; if so, pointF receives the offset into the child's coordinates.
    public static boolean isTransformedTouchPointInView(View parent, View view, float x, float y, PointF pointF) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = new float[]{x, y};
        // Moves the point from parent coordinates into child coordinates. Example: x=100, parent
        // scrollX=0, child left=40 gives 60, which is inside if the child is wider than 60.
        point[0] += parent.getScrollX() - view.getLeft();
        point[1] += parent.getScrollY() - view.getTop();
        final boolean isInside = point[0] >= 0
                && point[1] >= 0
                && point[0] < view.getWidth()
                && point[1] < view.getHeight();
        if (isInside && pointF != null) {
            // Stores only the shift, here 60-100=-40, not the converted point, so callers can
            // offset and later undo it.
            pointF.set(point[0] - x, point[1]- y);
        }
        return isInside;
    }

    // Whether the content under the point has reached its top; a child tagged "fixed" blocks it.
    public static boolean canRefresh(View view, PointF pointF){
        // A visible view that can still scroll up blocks refresh. An invisible view skips this
        // check and goes on to its children.
        if (ScrollBoundaryUtil.canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && pointF != null) {
            ViewGroup parent = (ViewGroup)view;
            PointF point = new PointF();
            // Children are tried from last to first, so the child drawn on top wins when children
            // overlap.
            for (int i = parent.getChildCount(); i > 0; i--) {
                View child = parent.getChildAt(i - 1);
                if (ScrollBoundaryUtil.isTransformedTouchPointInView(parent, child, pointF.x, pointF.y, point)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    // Shifts the shared pointF into child coordinates for the recursion, then
                    // shifts it back so the caller's point is unchanged.
                    pointF.offset(point.x, point.y);
                    boolean scrollable = canRefresh(child, pointF);
                    pointF.offset(-point.x, -point.y);
                    return scrollable;
                }
            }
        }
        // Reached for a non-ViewGroup, a null point, or a point over no visible child.
        return true;
    }

    // Whether the content under the point has reached its bottom; a child tagged "fixed" blocks it.
    public static boolean canLoadMore(View view, PointF pointF, boolean contentFull){
        if (ScrollBoundaryUtil.canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Views that SmartUtil.isScrollableView accepts are not searched for children here.
        if (view instanceof ViewGroup && pointF != null && !com.scwang.smartrefresh.layout.util.SmartUtil.isScrollableView(view)) {
            ViewGroup viewGroup = (ViewGroup)view;
            int childCount = viewGroup.getChildCount();
            PointF offsetPoint = new PointF();
            // Unlike canRefresh, children are tried from first to last.
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                if (ScrollBoundaryUtil.isTransformedTouchPointInView(viewGroup, child, pointF.x, pointF.y, offsetPoint)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    pointF.offset(offsetPoint.x, offsetPoint.y);
                    boolean child_scrollable = ScrollBoundaryUtil.canLoadMore(child, pointF, contentFull);
                    pointF.offset(-offsetPoint.x, -offsetPoint.y);
                    return child_scrollable;
                }
            }
        }
        // When no child decides, a true contentFull flag forces a true result.
        return contentFull || canScrollUp(view);
    }

    // Whether the view can still scroll towards its bottom.
    public static boolean canScrollDown(View view){
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                final ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                // A list can scroll down if its last visible position is below count-1, or if its
                // last child's bottom is greater than the bottom padding.
                return count > 0
                        && (absListView.getLastVisiblePosition() < count - 1 || viewGroup.getChildAt(count - 1).getBottom() >
                        view.getPaddingBottom());
            } else {
                return view.getScrollY() < 0;
            }
        } else {
            // A positive direction asks about scrolling toward the bottom.
            return view.canScrollVertically(1);
        }
    }
}
