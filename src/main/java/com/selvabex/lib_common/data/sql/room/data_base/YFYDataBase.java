/*
 * Abstract Room database type whose one accessor returns the UserInfoDao.
 */
package com.selvabex.lib_common.data.sql.room.data_base;

import androidx.room.RoomDatabase;

import com.selvabex.lib_common.data.user.dao.UserInfoDao;

public abstract class YFYDataBase extends RoomDatabase {

    public abstract UserInfoDao getUserInfoDao();

}
