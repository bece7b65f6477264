package com.selvabex.lib_common.data.user.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.selvabex.lib_common.data.user.entity.UserInfoEntity;

/**
 * Insertion adapter bound to the owning table implementation and sharing its RoomDatabase for
 * compiled statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
class UserInfoInsertionAdapter extends EntityInsertionAdapter<UserInfoEntity> {

    final UserInfoDaoImpl dao; // 所属的表实现

    UserInfoInsertionAdapter(UserInfoDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.dao = daoImpl;
    }
}
