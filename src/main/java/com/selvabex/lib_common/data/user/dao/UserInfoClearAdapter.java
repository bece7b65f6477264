/*
 * Shared Room statement that empties the UserInfoEntity table; Room reuses one compiled statement
 * across calls.
 */
package com.selvabex.lib_common.data.user.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UserInfoClearAdapter extends SharedSQLiteStatement {
    final UserInfoDaoImpl dao; // 所属的表实现

    UserInfoClearAdapter(UserInfoDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.dao = daoImpl;
    }

    @Override
    protected String createQuery() {
        // There is no WHERE clause, so every row is removed.
        return "DELETE FROM UserInfoEntity";
    }
}
