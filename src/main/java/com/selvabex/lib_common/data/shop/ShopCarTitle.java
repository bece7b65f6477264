package com.selvabex.lib_common.data.shop;

/**
 * FileName: ShopCarTitle
 * Description: 购物车 关联商店
 */
public class ShopCarTitle {
    private String title;  // 购物车标题

    public ShopCarTitle(){}

    public String getTitle() {
        return title;
    }
}
