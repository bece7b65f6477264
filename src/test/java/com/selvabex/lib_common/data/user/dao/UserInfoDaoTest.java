/*
 * Exercises the Room user table through the objects the app builds. Each test opens
 * YFYDataBaseHolder on the Robolectric application and casts getUserDao() to UserInfoDaoImpl to
 * reach its database field. That database is needed by the insertion, update and delete adapters.
 * Rows are read through loadAllUsers().getValue(). The two migration tests first write an
 * older-version file under the holder's database name with plain SQLiteDatabase. Only then do they
 * open the holder, so the row they read must have come through the migrations.
 */
package com.selvabex.lib_common.data.user.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.selvabex.lib_common.data.user.entity.UserInfoEntity;
import com.selvabex.lib_common.data.user.migration.YFYDataBaseHolder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The user table of the local Room database, opened the way the app opens it
 * (YFYDataBaseHolder), written through the DAO's adapters and read through its live query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoDaoTest {

    @Test
    public void rowsWrittenAreReadBackOldestFirst() {
        UserInfoDaoImpl dao = (UserInfoDaoImpl) new YFYDataBaseHolder(RuntimeEnvironment.getApplication()).getUserDao();
        final UserInfoInsertionAdapter insert = new UserInfoInsertionAdapter(dao, dao.database);
        // getValue() is read with no observer attached, so the test relies on loadAllUsers having
        // filled the value by the time it returns.
        List<UserInfoEntity> before = dao.loadAllUsers().getValue();
        assertEquals(0, before.size());

        // All three inserts run in one transaction on the DAO's own database.
        dao.database.runInTransaction(() -> {
            insert.insert(new UserInfoEntity("li", 20));
            insert.insert(new UserInfoEntity("wang", 35));
            // A null name is accepted because the name column is plain TEXT. Age is NOT NULL, so
            // it is always given.
            insert.insert(new UserInfoEntity(null, 28));
        });

        // Rows come back by age, highest first, not in insertion order. The ages 20, 35 and 28
        // give wang (35), the unnamed row (28), then li (20). li was inserted first and so carries
        // id 1.
        List<UserInfoEntity> users = dao.loadAllUsers().getValue();
        assertEquals(3, users.size());
        assertEquals("wang", users.get(0).getName());
        assertEquals(null, users.get(1).getName());
        assertEquals(20, users.get(2).getAge());
        // ids are given by the table
        assertEquals(1, users.get(2).getId());
    }

    @Test
    public void updateAndDeleteFindTheRowById() {
        UserInfoDaoImpl dao = (UserInfoDaoImpl) new YFYDataBaseHolder(RuntimeEnvironment.getApplication()).getUserDao();
        // On the table the test starts from, li gets id 1 and zhao id 2, which the entities built
        // below reuse.
        new UserInfoInsertionAdapter(dao, dao.database).insert(new UserInfoEntity("li", 20));
        new UserInfoInsertionAdapter(dao, dao.database).insert(new UserInfoEntity("zhao", 40));
        // These are new objects, not the inserted ones, so the adapters must match rows by the id
        // set on them.
        UserInfoEntity li = new UserInfoEntity("li", 21);
        li.setId(1);
        UserInfoEntity zhao = new UserInfoEntity("zhao", 40);
        zhao.setId(2);

        dao.database.runInTransaction(() -> {
            // handle returns the number of rows affected. That is 1 for each, since each id names
            // exactly one row.
            assertEquals(1, new UserInfoUpdateAdapter(dao, dao.database).handle(li));
            assertEquals(1, new UserInfoDeleteAdapter(dao, dao.database).handle(zhao));
        });

        List<UserInfoEntity> users = dao.loadAllUsers().getValue();
        assertEquals(1, users.size());
        // The one row left is li, with the updated age of 21.
        assertEquals(21, users.get(0).getAge());
    }

    @Test
    public void versionTwoDatabaseIsMigratedKeepingItsRows() {
        Application app = RuntimeEnvironment.getApplication();
        // the table as version 2 left it (1 -> 2 added the score column)
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("my_yfy_data_base"), null);
        old.execSQL("CREATE TABLE UserInfoEntity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, age INTEGER NOT NULL, score INTEGER NOT NULL)");
        old.execSQL("INSERT INTO UserInfoEntity (name, age, score) VALUES (?, ?, ?)", new Object[]{"li", 30, 99});
        // setVersion writes the file's user_version, which Room compares with its own version to
        // choose the migrations to run.
        old.setVersion(2);
        old.close();

        // Opening the holder runs the migrations. The row written at version 2 must come back with
        // its name and age intact.
        UserInfoDaoImpl dao = (UserInfoDaoImpl) new YFYDataBaseHolder(app).getUserDao();
        List<UserInfoEntity> users = dao.loadAllUsers().getValue();

        assertEquals(1, users.size());
        assertEquals("li", users.get(0).getName());
        assertEquals(30, users.get(0).getAge());
    }

    @Test
    public void versionOneDatabaseIsMigratedKeepingItsRows() {
        Application app = RuntimeEnvironment.getApplication();
        // the table as version 1 left it (before 1 -> 2 added the score column)
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("my_yfy_data_base"), null);
        old.execSQL("CREATE TABLE UserInfoEntity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, age INTEGER NOT NULL)");
        old.execSQL("INSERT INTO UserInfoEntity (name, age) VALUES (?, ?)", new Object[]{"zhao", 41});
        old.setVersion(1);
        old.close();

        // Here the migrations start from version 1, where the file has no score column, and must
        // still keep zhao's row.
        UserInfoDaoImpl dao = (UserInfoDaoImpl) new YFYDataBaseHolder(app).getUserDao();
        List<UserInfoEntity> users = dao.loadAllUsers().getValue();

        assertEquals(1, users.size());
        assertEquals("zhao", users.get(0).getName());
        assertEquals(41, users.get(0).getAge());
    }
}
