// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AndroidX recyclerview, not
// on Maven Central): its items are laid out in one column, so each span's last visible item is the
// last item.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int mSpanCount;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mSpanCount = spanCount;
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public int[] findLastVisibleItemPositions(int[] into) {
        // An array shorter than the span count is filled here; the library throws.
        int[] result = into == null ? new int[mSpanCount] : into;
        for (int i = 0; i < result.length; i++) {
            result[i] = getItemCount() - 1;
        }
        return result;
    }
}
