// Stand-in for com.chad.library.adapter.base.loadmore.LoadMoreStatus (BaseRecyclerViewAdapterHelper).
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
    Complete, Loading, Fail, End
}
