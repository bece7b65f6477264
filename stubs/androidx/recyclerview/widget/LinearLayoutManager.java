// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX recyclerview, not on
// Maven Central): items in one column (or one row); all items are laid out, so all are visible.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int mOrientation;
    private boolean mReverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
    }

    /**
     * Ignored in this stub; the library lays the items out from the end of the list when this is
     * set.
     */
    public void setStackFromEnd(boolean stackFromEnd) {
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    public int findFirstVisibleItemPosition() {
        return getItemCount() == 0 ? RecyclerView.NO_POSITION : 0;
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findFirstVisibleItemPosition();
    }

    public int findLastVisibleItemPosition() {
        return getItemCount() - 1;
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findLastVisibleItemPosition();
    }

    /**
     * Does nothing in this stub; the library scrolls so that the item at position sits offset
     * pixels from the start edge.
     */
    public void scrollToPositionWithOffset(int position, int offset) {
    }
}
