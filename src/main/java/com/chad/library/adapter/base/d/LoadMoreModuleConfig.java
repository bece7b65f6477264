package com.chad.library.adapter.base.d;

/**
 * Singleton holding the shared default load-more view.
 */
public final class LoadMoreModuleConfig {

    /**
     * Only instance; the private constructor blocks any other.
     */
    public static final LoadMoreModuleConfig INSTANCE = new LoadMoreModuleConfig();
    /**
     * Shared by every caller of getDefLoadMoreView(), so all adapters get the same default view object.
     */
    private static com.chad.library.adapter.base.loadmore.BaseLoadMoreView defLoadMoreView = new com.chad.library.adapter.base.loadmore.SimpleLoadMoreView();

    private LoadMoreModuleConfig() {
    }

    /**
     * Returns the shared object itself, so changing it changes every caller's default; nothing in
     * this class ever reassigns it.
     */
    public static final com.chad.library.adapter.base.loadmore.BaseLoadMoreView getDefLoadMoreView() {
        return defLoadMoreView;
    }

}
