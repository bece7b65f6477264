/*
 * Room adapter that inserts an entity into UserInfoEntity and aborts on a constraint conflict.
 */
package com.selvabex.lib_common.data.user.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvabex.lib_common.data.user.entity.UserInfoEntity;

@SuppressWarnings({"unchecked", "deprecation"})
class UserInfoInsertionAdapter extends EntityInsertionAdapter<UserInfoEntity> {

    final UserInfoDaoImpl dao; // 所属的表实现

    UserInfoInsertionAdapter(UserInfoDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.dao = daoImpl;
    }

    @Override
    protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new id. Id 7 is stored as 7,
        // and if row 7 already exists, OR ABORT fails the insert.
        return "INSERT OR ABORT INTO `UserInfoEntity` (`id`,`name`,`age`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound with bindNull, because bindString does not accept null.
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getAge());
    }
}
