/*
 * Holds a shop's price, total count, name and cover image for the cart; the only member that
 * exposes them is toString.
 */
package com.selvabex.lib_common.data.shop;

/**
 * FileName: ShopCarDao
 * Description: 购物车 关联数据库
 */
public class ShopCarDao {
    private int shopPrice;   // 商店价格
    private int totalNum;     // 总数量
    private String shopName;   // 商店名称
    private String coverImg;   // 封面图片

    public ShopCarDao(){}

    @Override
    public String toString() {
        // Text built from all four fields, with name and cover image in single quotes.
        return "ShopCarDao{" +
                "shopPrice=" + shopPrice +
                ", totalNum=" + totalNum +
                ", shopName='" + shopName + '\'' +
                ", coverImg='" + coverImg + '\'' +
                '}';
    }
}
