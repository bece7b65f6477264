/*
 * Builds the web page URLs the app opens by appending fixed paths to the server base URL.
 */
package com.selvabex.lib_common.config;

/**
 * Web pages that the app opens, all on the app's server (see {@link ServerConfig}).
 */
public class WebUrls {

    private static String page(String path) {
        // signBaseUrl already ends in "/", so paths start without one.
        return ServerConfig.ServerSettings.signBaseUrl + path;
    }

    /**
     * These values are fixed when the class loads; a later applyEnvironment call does not change
     * them.
     */
    public static final String appListUrl = page("h5/app/list");
    public static final String newsListUrl = page("h5/news/list");
    /**
     * The %s marks where the id goes.
     */
    public static final String newsViewUrl = page("h5/news/view?id=%s");
    public static final String helpListUrl = page("h5/help/list");
    public static final String helpViewUrl = page("h5/help/view?id=%s");
    public static final String storeDetailsUrl = page("h5/store/details?id=%s");
    public static final String storeDetailsAltUrl = page("h5/store/details?appId=%s");
    public static final String myAppUrl = page("h5/app/mine");
    public static final String orderListUrl = page("h5/order/list");
    public static final String billListUrl = page("h5/bill/list");
    public static final String sealListUrl = page("h5/seal/list");
}
