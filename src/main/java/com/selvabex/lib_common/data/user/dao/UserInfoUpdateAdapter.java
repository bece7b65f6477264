package com.selvabex.lib_common.data.user.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.selvabex.lib_common.data.user.entity.UserInfoEntity;

/**
 * Update adapter bound to the owning table implementation; it shares that implementation's
 * RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
class UserInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserInfoEntity> {

    final UserInfoDaoImpl dao; // 所属的表实现

    UserInfoUpdateAdapter(UserInfoDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.dao = daoImpl;
    }
}
