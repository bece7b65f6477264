/*
 * Reads the config tables from TableManager and, if there is at least one row, parses the first
 * row's title as JSON into EmptyModel and stores it in AppConstants.certInfo. With no rows,
 * certInfo keeps whatever value it already had.
 */
package com.selvabex.lib_common.base.manager;

import app.common.util.GsonUtil;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.database.TableManager;
import com.selvabex.lib_common.data.shop.ShopCarTitle;
import com.selvabex.lib_common.item.data.sample.model.EmptyModel;

import java.util.List;

/**
 * 数据库的应用配置表加载
 */
public class ConfigLoader {
    public static void loadConfig() {
        List<ShopCarTitle> configTables = TableManager.listConfigTables();
        if (!configTables.isEmpty()) {
            ShopCarTitle shopCarTitle = configTables.get(0);
            AppConstants.certInfo = GsonUtil.fromJsonPlain(shopCarTitle.getTitle(), EmptyModel.class);
        }
    }
}
