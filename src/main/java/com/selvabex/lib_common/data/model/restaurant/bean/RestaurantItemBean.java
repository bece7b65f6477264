package com.selvabex.lib_common.data.model.restaurant.bean;

/**
 * 餐厅列表子项（/api/public/restaurant/list 的一条数据）
 */
public class RestaurantItemBean {
}
