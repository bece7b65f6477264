/*
 * Cart entry with shop name, cover image and a checked flag; all three are written through setters
 * and only the cover image can be read back.
 */
package com.selvabex.lib_common.data.shop;

/**
 * FileName: ShopCarItem 购物车
 * Description: 购物车 关联数据库
 */
public class ShopCarItem {
    private String shopName; /* 商店名称 */
    private String coverImg; /* 封面图片 */
    /**
     * False until setChecked is called.
     */
    private boolean checked; /* 选中状态 */

    public ShopCarItem(){}

    public String getCoverImg() {
        return coverImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }
}
