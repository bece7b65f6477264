package com.selvabex.lib_common.data.user.dao;

import androidx.lifecycle.LiveData;

import com.selvabex.lib_common.data.user.entity.UserInfoEntity;

import java.util.List;

/**
 * dao 层表操作类
 */
public interface UserInfoDao {
    // 按年龄降序查询全表
    LiveData<List<UserInfoEntity>> loadAllUsers();
}
