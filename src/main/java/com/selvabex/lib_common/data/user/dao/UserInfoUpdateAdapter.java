/*
 * Room adapter that rewrites the name and age of the row whose id matches the entity.
 */
package com.selvabex.lib_common.data.user.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvabex.lib_common.data.user.entity.UserInfoEntity;

@SuppressWarnings({"unchecked", "deprecation"})
class UserInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserInfoEntity> {

    final UserInfoDaoImpl dao; // 所属的表实现

    UserInfoUpdateAdapter(UserInfoDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.dao = daoImpl;
    }

    @Override
    protected String createQuery() {
        // The id is both set and matched from the same value, so it never changes.
        return "UPDATE OR ABORT `UserInfoEntity` SET `id` = ?,`name` = ?,`age` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getAge());
        // The fourth placeholder is the WHERE id. Example: an entity with id 3, a null name and
        // age 20 runs SET id=3, name=NULL, age=20 WHERE id=3.
        stmt.bindLong(4, value.getId());
    }
}
