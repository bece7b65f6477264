package com.selvabex.lib_common.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库操作接口
 * @param <T> T
 */
public interface Dao<T> {
    //添加
    long insert(T entity);
    //删除
    int delete(String whereClause, String... whereArgs);
    //更新
    long update(T entity, String whereClause, String... whereArgs);
    //查询对象
    QueryBuilder<T> queryBuilder();
    //更新全部
    long updateAll(T entity);
    //删除全部
    int deleteAll();

    /**
     * 初始化
     */
    void init(SQLiteDatabase database, Class<T> entityClass);

}
