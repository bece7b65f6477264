/*
 * Holds four static Daos for shop-car entity classes, created by init, which must run before any
 * query helper or getCacheDao returns something usable. queryTable restricts a builder to columns
 * named after the entity's fields, minus "$change", sets the where clause and its arguments, and
 * runs the query.
 */
package com.selvabex.lib_common.database;

import android.app.Application;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;
import app.common.util.ReflectUtil;
import com.selvabex.lib_common.data.shop.ShopCarDao;
import com.selvabex.lib_common.data.shop.ShopCarItem;
import com.selvabex.lib_common.data.shop.ShopCarStub;
import com.selvabex.lib_common.data.shop.ShopCarTitle;

import java.util.List;

/**
 * 表管理者
 */

public class TableManager {

    private static Dao<ShopCarTitle> configDao;
    private static Dao<ShopCarDao> dataDao;
    private static Dao<ShopCarItem> cacheDao;
    private static Dao<ShopCarStub> historyDao;

    /**
     * 查询 config表数据
     */
    public static List<ShopCarTitle> listConfigTables() {
        QueryBuilder<ShopCarTitle> builder = configDao.queryBuilder();
        // A null where clause returns every row of the table.
        return queryTable(ShopCarTitle.class, builder, null);
    }

    /**
     * 动态查询
     */
    public static <K> List queryTable(Class<K> dao, QueryBuilder<K> builder, String where, String... whereArgs) {
        List list = ReflectUtil.getDeclaredFieldNames(dao);
        for (Object obj : list) {
            if ("$change".equals(obj)) {
                // Breaking right after the removal keeps the for-each from continuing over the
                // changed list, which would throw ConcurrentModificationException.
                list.remove(obj);
                break;
            }
        }
        @SuppressWarnings("unchecked") String[] s = GsonUtil.fromJsonPlain(list.toString(), String[].class);
        // A field with no matching column makes the query throw inside QueryBuilder, which then
        // returns an empty list.
        builder.columns(s);
        builder.where(where);
        builder.whereArgs(whereArgs);
        return builder.query();
    }

    /**
     * 查询cache表中 where=? 数据
     */
    public static List<ShopCarItem> queryCacheTable(String where, String... whereArgs) {
        QueryBuilder<ShopCarItem> builder = cacheDao.queryBuilder();
        return queryTable(ShopCarItem.class, builder, where, whereArgs);
    }

    public static void init(Application app) {
        LogUtil.logError("TableManager-数据库表初始化", "init");
        // Each getDao call also creates or migrates the table for that class.
        configDao = DatabaseManager.getInstance(app).getDao(ShopCarTitle.class);
        dataDao = DatabaseManager.getInstance(app).getDao(ShopCarDao.class);
        cacheDao = DatabaseManager.getInstance(app).getDao(ShopCarItem.class);
        historyDao = DatabaseManager.getInstance(app).getDao(ShopCarStub.class);
    }

    public static Dao<ShopCarItem> getCacheDao() {
        return cacheDao;
    }


}
