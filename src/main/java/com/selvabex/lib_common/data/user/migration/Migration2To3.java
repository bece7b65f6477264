/*
 * Moves the schema from version 2 to 3 by rebuilding UserInfoEntity with only id, name and age, so
 * the score column and its values are gone after this step.
 */
package com.selvabex.lib_common.data.user.migration;

import androidx.room.migration.Migration;

final class Migration2To3 extends Migration {
    Migration2To3(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override   // SQLite 无法删除列 通过新表变更
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {  // 创建新表
        // Defines id as the integer primary key and age as NOT NULL, matching the columns the DAO
        // adapters use.
        database.execSQL("CREATE TABLE UserInfoEntityTemp (id INTEGER PRIMARY KEY NOT NULL ,name TEXT ,age INTEGER NOT NULL)");
        // The rows keep their ids, so references to existing ids stay valid.
        database.execSQL("INSERT INTO UserInfoEntityTemp (id,name,age) SELECT id,name,age FROM UserInfoEntity");  // 复制旧表数据
        database.execSQL("DROP TABLE UserInfoEntity");  // 删除旧表
        // The rename must come after the drop, or the name would still be taken.
        database.execSQL("ALTER TABLE UserInfoEntityTemp RENAME TO UserInfoEntity");
    }
}
