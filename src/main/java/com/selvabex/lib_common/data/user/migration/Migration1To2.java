package com.selvabex.lib_common.data.user.migration;

import androidx.room.migration.Migration;

/**
 * Adds score as NOT NULL with a default of 0.
 */
final class Migration1To2 extends Migration { // 数据库版本 1 升级到 2
    Migration1To2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // 表更新 修改表结构
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {  // ALTER 向 TABLE 中添加字段
        // A NOT NULL column needs a default so that existing rows get a value.
        database.execSQL("ALTER TABLE UserInfoEntity ADD COLUMN score INTEGER NOT NULL DEFAULT 0");
    }
}
