package com.selvabex.lib_common.data.model.restaurant.bean;

/**
 * One row of the restaurant list that the news module's test screens page through; the cached
 * pages are converted to it.
 */
public class RestaurantItemBean {
}
