package com.selvabex.lib_common.data.user.migration;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.selvabex.lib_common.data.sql.room.data_base.YFYDataBase;
import com.selvabex.lib_common.data.user.dao.UserInfoDao;

/**
 * Builds the database once per constructor call and keeps the newest holder in a static field.
 */
public class YFYDataBaseHolder {
    private  static  final Migration MIGRATION_1_2 = new Migration1To2(1, 2);  // 变更 model 版本 1-->2 分支
    private  static  final Migration MIGRATION_2_3 = new Migration2To3(2, 3);  // 变更 model 版本 2-->3 分支
    private YFYDataBase database;

    public YFYDataBaseHolder(Context appContext) {
        RoomDatabase.Builder builder;
        builder = Room.databaseBuilder(appContext, YFYDataBase.class, "my_yfy_data_base");
        builder.fallbackToDestructiveMigration();
        // Both the 1 to 2 and 2 to 3 steps are registered, so an install still at version 1
        // migrates through MIGRATION_1_2.
        builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3);
        database = (YFYDataBase) builder.build();
        // getInstance returns null until a holder is built; building another replaces it.
        instance = this;
    }

    private static YFYDataBaseHolder instance; // 最近创建的实例

    public static YFYDataBaseHolder getInstance() {
        return instance;
    }

    public UserInfoDao getUserDao() {  // 获取 UserInfoDao 表对象
        return database.getUserInfoDao();
    }
}
