/*
 * Opens the app's single database file sql/data_base/yfy.db under the files directory and keeps it
 * in a lazily created singleton. The constructor loads the appConfig source into AppConfig's
 * static versioning fields and sets the SQLite version to the version saved in preferences, which
 * DaoImpl.init then compares with sqlNewVersion. getDao hands out a new DaoImpl per call, each
 * creating or migrating its table as it is built.
 */
package com.selvabex.lib_common.database;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import app.common.util.LogUtil;
import app.common.util.SharedPrefsUtil;
import com.selvabex.lib_common.app.config.AppConfig;
import com.selvabex.lib_common.config2.ConfigManager;
import com.selvabex.lib_common.config2.ConfigSource;

import java.io.File;

/**
 * 数据库管理者
 */
public class DatabaseManager {
    private SQLiteDatabase database;
    private static DatabaseManager instance;

    private DatabaseManager(Application app) {
        //在app的files路径下创建一个文件夹
        File dir = new File(app.getFilesDir().getAbsolutePath() + File.separator + "sql");
        dir = new File(dir, "data_base");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "yfy.db");
        database = SQLiteDatabase.openOrCreateDatabase(file, null);

        ConfigSource source = ConfigManager.getInstance().getSource();
        source.load("appConfig");
        AppConfig.sqlSpFileName = source.get("SQLSpFileName");
        // Defaults to 1 when no version has been saved; this value becomes the database version
        // that DaoImpl.init checks.
        AppConfig.sqlCurrentVersion = SharedPrefsUtil.getInstance()
                .getFromFile(AppConfig.sqlSpFileName, "sql_current_version_key", 1);
        // Integer.valueOf throws NumberFormatException if SQLNewVersion is missing or not numeric.
        AppConfig.sqlNewVersion = Integer.valueOf(source.get("SQLNewVersion"));
        AppConfig.updatedTableNum = 0;
        AppConfig.updatedTableNames = source.get("updateTableNames");
        //当前版本设置是通过数据库自带的版本号设置的
        database.setVersion(AppConfig.sqlCurrentVersion);

        LogUtil.logError("request_tag", "AppConfig.sqlCurrentVersion：" + AppConfig.sqlCurrentVersion
                + "\nAppConfig.sqlNewVersion：" + AppConfig.sqlNewVersion
                + "\nAppConfig.updatedTableNum：" + AppConfig.updatedTableNum
                + "\nAppConfig.updatedTableNames：" + AppConfig.updatedTableNames
                + "\nAppConfig.sqlSpFileName：" + AppConfig.sqlSpFileName);
    }

    /**
     * 获取一个DatabaseManager
     */
    public static DatabaseManager getInstance(Application app) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The app argument is used only by the first call; later calls return the
                    // existing instance.
                    instance = new DatabaseManager(app);
                }
            }
        }
        return instance;
    }

    /**
     * 获得dao对象
     */
    public <T> Dao<T> getDao(Class<T> cls) {
        //创建出对象，返回出去
        Dao<T> dao = new DaoImpl<>();
        // Every call repeats the create-or-migrate step for the given class.
        dao.init(database, cls);
        return dao;
    }
}
