/*
 * Room adapter that deletes each given entity by matching its id and ignores the name and age.
 */
package com.selvabex.lib_common.data.user.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvabex.lib_common.data.user.entity.UserInfoEntity;

@SuppressWarnings({"unchecked", "deprecation"})
class UserInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<UserInfoEntity> {

    final UserInfoDaoImpl dao; // 所属的表实现

    UserInfoDeleteAdapter(UserInfoDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.dao = daoImpl;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `UserInfoEntity` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        // Example: an entity with id 5 removes row 5. An entity with id 0 removes nothing, since
        // rows inserted through UserInfoInsertionAdapter never store id 0.
        stmt.bindLong(1, value.getId());
    }
}
