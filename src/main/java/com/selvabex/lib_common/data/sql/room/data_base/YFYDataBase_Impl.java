/*
 * Concrete Room database. It builds the SQLite open helper around RoomOpenCallback at version 3,
 * tracks changes to UserInfoEntity, and hands out one lazily created UserInfoDao per database
 * instance.
 */
package com.selvabex.lib_common.data.sql.room.data_base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selvabex.lib_common.data.user.dao.UserInfoDao;
import com.selvabex.lib_common.data.user.dao.UserInfoDaoImpl;

import java.util.HashMap;
import java.util.Set;

public final class YFYDataBase_Impl extends YFYDataBase {
    /**
     * Declared volatile so that the unlocked null check in getUserInfoDao sees a fully built DAO.
     */
    private volatile UserInfoDao _user_info_dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash equals the one createAllTables writes into room_master_table, which lets
        // RoomOpenHelper accept an existing file whose stored hash matches.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenCallback(this, 3), "ed1330bcce78dbb72bfeb1b5fae8067b", "79eb7cb4ce45525ddcfa1c82898cbf9f");
        final SupportSQLiteOpenHelper.Configuration.Builder _varCallback = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _varCallback.name(configuration.name);
        _varCallback.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _varConfig = _varCallback.build();
        // The caller's DatabaseConfiguration supplies the factory, the context and the file name,
        // so the helper type comes from the caller.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_varConfig);
        return _helper;

    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views, and UserInfoEntity is the one observed table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfoEntity");
    }

    @Override
    public UserInfoDao getUserInfoDao() {
        if (_user_info_dao != null) {
            return _user_info_dao;
        } else {
            // Double-checked locking: the second check under the lock stops two threads from each
            // building a DAO.
            synchronized (this) {
                if (_user_info_dao == null) {
                    _user_info_dao = new UserInfoDaoImpl(this);
                }
                return _user_info_dao;
            }
        }
    }
}
