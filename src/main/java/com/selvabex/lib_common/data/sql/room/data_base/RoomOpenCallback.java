/*
 * Room open-helper delegate for the UserInfoEntity table. It creates and drops the schema, records
 * the identity hash in room_master_table, and checks on open that the table on disk has the
 * expected columns. Lifecycle events go, in list order, to the callbacks held by the owning
 * YFYDataBase_Impl. When a connection opens, that database's mDatabase and invalidation tracker
 * are set first.
 */
package com.selvabex.lib_common.data.sql.room.data_base;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class RoomOpenCallback extends RoomOpenHelper.Delegate {
    /**
     * Owning database; the hooks below read its callback list and set its connection fields.
     */
    final YFYDataBase_Impl database;

    /**
     * The version goes to RoomOpenHelper.Delegate; YFYDataBase_Impl passes 3.
     */
    RoomOpenCallback(YFYDataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `age` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the same hash string that YFYDataBase_Impl gives RoomOpenHelper, so a later
        // open can compare the stored schema identity. INSERT OR REPLACE keeps a single row if
        // this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed1330bcce78dbb72bfeb1b5fae8067b')");

    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserInfoEntity`");
        // Callbacks hear of the destructive drop only after the table is gone; a null list skips
        // notification.
        if (database.mCallbacks != null) {
            int _size = database.mCallbacks.size();
            for (int _i = 0; _i < _size; _i++) {
                database.mCallbacks.get(_i).onDestructiveMigration(db);
            }
        }
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        if (database.mCallbacks != null) {
            int _size = database.mCallbacks.size();
            for (int _i = 0; _i < _size; _i++) {
                database.mCallbacks.get(_i).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection and invalidation tracker are set before any user callback runs, so a
        // callback that queries through the database finds them ready.
        database.mDatabase = db; database.internalInitInvalidationTracker(db);
        if (database.mCallbacks != null) {
            int _size = database.mCallbacks.size();
            for (int _i = 0; _i < _size; _i++) {
                database.mCallbacks.get(_i).onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {

    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        // Runs after the migration steps and removes any FTS sync triggers through Room's DBUtil.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape: id is a not-null INTEGER at primary-key position 1, name is nullable
        // TEXT, and age is a not-null INTEGER, with no foreign keys or indices. Any difference
        // from TableInfo.read, such as a missing or extra column, fails validation with both
        // descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsUserInfoEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsUserInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserInfoEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserInfoEntity.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoEntity = new TableInfo("UserInfoEntity", _columnsUserInfoEntity, _foreignKeysUserInfoEntity, _indicesUserInfoEntity);
        final TableInfo _existingUserInfoEntity = TableInfo.read(db, "UserInfoEntity");
        if (! _infoUserInfoEntity.equals(_existingUserInfoEntity)) {
            return new RoomOpenHelper.ValidationResult(false, "UserInfoEntity(com.selvabex.lib_common.data.sql.room.entity.UserInfoEntity).\n"
                    + " Expected:\n" + _infoUserInfoEntity + "\n"
                    + " Found:\n" + _existingUserInfoEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
