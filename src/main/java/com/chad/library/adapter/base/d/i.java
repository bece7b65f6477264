package com.chad.library.adapter.base.d;

/**
 * Singleton holding the shared default load-more view.
 */
public final class i {

    /**
     * Only instance; the private constructor blocks any other.
     */
    public static final i b = new i();
    /**
     * Shared by every caller of a(), so all adapters get the same default view object.
     */
    private static com.chad.library.adapter.base.loadmore.BaseLoadMoreView a = new com.chad.library.adapter.base.loadmore.SimpleLoadMoreView();

    private i() {
    }

    public static final com.chad.library.adapter.base.loadmore.BaseLoadMoreView a() {
        return a;
    }

}
