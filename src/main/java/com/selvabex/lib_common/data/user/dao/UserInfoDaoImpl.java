/*
 * Room DAO implementation. The constructor builds insert, delete, update and clear adapters that
 * share one database. loadAllUsers wraps its query in a LiveData that the database's invalidation
 * tracker recomputes when the UserInfoEntity table changes.
 */
package com.selvabex.lib_common.data.user.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.selvabex.lib_common.data.user.entity.UserInfoEntity;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDaoImpl implements UserInfoDao {  // 实现 UserInfoDao 接口类
    private final EntityInsertionAdapter<UserInfoEntity> insertionAdapter;  // 增表对象
    private final EntityDeletionOrUpdateAdapter<UserInfoEntity> deleteAdapter;  // 删表对象
    private final EntityDeletionOrUpdateAdapter<UserInfoEntity> updateAdapter; // 更表对象
    private final SharedSQLiteStatement clearAdapter; // 清空表对象

    // Visible in the package so UserInfoQueryCallable can run its query against it.
    final RoomDatabase database; //定义 RoomDatabase 对象
    /**
     * RoomDatabase  定义操作 表实体 完成 增 删 查 更
     */
    public UserInfoDaoImpl(RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;  //构造函数实现
        this.insertionAdapter = new UserInfoInsertionAdapter(this, roomDatabase);
        this.deleteAdapter = new UserInfoDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new UserInfoUpdateAdapter(this, roomDatabase);
        this.clearAdapter = new UserInfoClearAdapter(this, roomDatabase);
    }

    @Override
    public LiveData<List<UserInfoEntity>> loadAllUsers() {  // 获取全表 返回
        // Has no bind arguments; the query comes from Room's pool and is released in the
        // callable's finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserInfoEntity ORDER BY AGE DESC ", 0);   // 拼接 SQL 语句的实例对象
        // false means the query does not run in a transaction. The table name list tells Room
        // which table changes make it run UserInfoQueryCallable again.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"UserInfoEntity"}, false, new UserInfoQueryCallable(this, _statement));
    }
}
