/*
 * Collects four layout ids of the news module from R.layout, each under its layout file name,
 * covering two activities, a fragment and an item.
 */
package com.selvabex.modulenews;

/**
 * Layout ids of the news module.
 */
public final class NewsLayouts {
    public static final int news_activity_restaurant_list = R.layout.news_activity_restaurant_list;
    public static final int news_activity_test_room = R.layout.news_activity_test_room;
    public static final int news_fragment_home = R.layout.news_fragment_home;
    public static final int news_fragment_item_test = R.layout.news_fragment_item_test;
}
