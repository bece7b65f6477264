package com.selvabex.lib_common.data.shop;

/**
 * FileName: ShopCarStub
 * Description: 购物车 关联数据库
 */
public class ShopCarStub {
}
