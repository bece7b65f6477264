package com.selvabex.lib_common.data.user.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selvabex.lib_common.data.user.entity.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// 实现 Callable 返回一个 call 接口
@SuppressWarnings("unchecked")
class UserInfoQueryCallable implements Callable<List<UserInfoEntity>> { // get_all 查

    final UserInfoDaoImpl dao; // 所属的表实现
    final RoomSQLiteQuery query;  // 查询操作对象

    UserInfoQueryCallable(UserInfoDaoImpl daoImpl, RoomSQLiteQuery query) {  // 实现构造
        this.dao = daoImpl;
        this.query = query;
    }

    /**
     * Runs on each table change notice; the Cursor is always closed in finally, even if column
     * lookup or row reads throw.
     */
    @Override
    public List<UserInfoEntity> call() { // 默认接口 方法
        Cursor result = DBUtil.query(dao.database, query, false, null);  //获取数据库对象  返回一个 查询操作行返回指针
        try {
            // 根据表列名返回对应列下标 id
            int id = CursorUtil.getColumnIndexOrThrow(result, "id");
            // 根据表列名返回对应列下标 name
            int name = CursorUtil.getColumnIndexOrThrow(result, "name");
            // 根据表列名返回对应列下标 age
            int age = CursorUtil.getColumnIndexOrThrow(result, "age");
            // Capacity is the row count, so an empty table yields an empty list, never null.
            List<UserInfoEntity> _result = new ArrayList<>(result.getCount()); // 实例化一个查询对象集合  初始长度 行数

            // 遍历数据库 添加到表  游标逐行 移动
            while (result.moveToNext()) {
                // 返回实体数据对象
                UserInfoEntity _item;
                // string 类型 获取当前行 name 列的字符
                String _tmp;
                // name may come back null since the current table schema allows NULL for name.
                _tmp = result.getString(name);
                // int 类型 获取当前行 age 列的值
                int _tmp_1;
                _tmp_1 = result.getInt(age);
                // UserInfoEntity 实例化
                _item = new UserInfoEntity(_tmp, _tmp_1);
                // int 类型 获取当前行 id 列的值
                int _tmp_2;
                // id is set after construction because the constructor takes only name and age.
                _tmp_2 = result.getInt(id);
                // 设置 当前对象 id
                _item.setId(_tmp_2);
                // 添加数组对象
                _result.add(_item);
            }
            return _result;   //返回数据对象
        } finally {
            result.close();
        }
    }

    /**
     * Releases the acquired query when this callable is collected, since the LiveData may re-run
     * call many times.
     */
    protected void finalize() {
        // 查询对象由 RoomSQLiteQuery.acquire 创建
        query.release();
    }
}
