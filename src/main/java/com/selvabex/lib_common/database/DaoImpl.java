/*
 * Persists one entity class in a SQLite table by reflection: each declared field becomes a column
 * of the same name, next to an autoincrement id column. init must run before any other call; it
 * stores the database and class, then migrates or creates the table depending on whether the
 * database version is below AppConfig.sqlNewVersion. insert and update turn an entity into
 * ContentValues through cached ContentValues.put overloads, while delete and queries pass their
 * clauses straight to SQLiteDatabase. Migration progress lives in static AppConfig fields, so
 * every DaoImpl built during one upgrade adds to the same count.
 */
package com.selvabex.lib_common.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.ArrayMap;

import app.common.util.LogUtil;
import app.common.util.SharedPrefsUtil;
import com.selvabex.lib_common.app.config.AppConfig;
import com.selvabex.lib_common.base.util.toast.ToastUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数据库操作实现类
 *
 * @param <T> T
 */
public class DaoImpl<T> implements Dao<T> {
    /**
     * Shared by all instances: maps the runtime class of a field value to its
     * ContentValues.put(String, thatClass) overload, so each class is looked up by reflection
     * once.
     */
    private final static Map<Class<?>, Method> methodCache = new ArrayMap<>();
    //处理后的数据库
    private SQLiteDatabase database;
    private Class<T> entityClass;
    //处理查询的QueryBuilder
    private QueryBuilder<T> queryBuilder;

    /**
     * 添加
     */
    @Override
    public long insert(T entity) {
        // Null fields are left out of the values; the result is the new row id, or -1 if
        // SQLiteDatabase.insert fails.
        ContentValues contentValues = toContentValues(entity);
        return database.insert(SqlUtils.getTableName(entityClass), null, contentValues);
    }

    /**
     * 删除
     */
    @Override
    public int delete(String whereClause, String... whereArgs) {
        // A null whereClause deletes every row; the returned count is the number of rows removed.
        return database.delete(SqlUtils.getTableName(entityClass), whereClause, whereArgs);
    }

    /**
     * 更新
     */
    @Override
    public long update(T entity, String whereClause, String... whereArgs) {
        // Only non-null fields are written, so null fields keep the values already stored in the
        // matched rows.
        ContentValues contentValues = toContentValues(entity);
        return database.update(SqlUtils.getTableName(entityClass), contentValues, whereClause, whereArgs);
    }

    @Override
    public long updateAll(T entity) {
        // A null whereClause with no arguments applies the update to every row in the table.
        return this.update(entity, null);
    }

    @Override
    public int deleteAll() {
        return this.delete(null);
    }

    /**
     * 返回查询对象
     */
    @Override
    public QueryBuilder<T> queryBuilder() {
        // Created once and then reused, so every caller of this Dao shares one builder and its
        // pending settings.
        if (queryBuilder == null) {
            queryBuilder = new QueryBuilder<>(entityClass, database);
        }
        return queryBuilder;
    }

    /**
     * 初始化
     */
    @Override
    public void init(SQLiteDatabase database, Class<T> entityClass) {
        this.database = database;
        this.entityClass = entityClass;
        //判断是否需要升级
        if (this.database.needUpgrade(AppConfig.sqlNewVersion)) {
            // needUpgrade is true when sqlNewVersion exceeds the version DatabaseManager set from
            // preferences; for example, stored 1 and configured 2 leads here.
            migrateTable();
        } else {
            // The statement uses if not exists, so an existing table keeps its current columns.
            createTable(false);
        }
    }

    /**
     * 创建数据表
     */
    private void createTable(boolean isTemp) {
        StringBuffer sb = new StringBuffer();
        sb.append("create table if not exists ");
        // The temporary table is the real name plus "temp", e.g. shop becomes shoptemp, which
        // migrateTable fills and then renames.
        sb.append(isTemp ? SqlUtils.getTableName(entityClass) + "temp" : SqlUtils.getTableName(entityClass));
        sb.append(" (");
        sb.append("id integer primary key autoincrement, ");
        //遍历引申类的所有字段，把名字和类型都获取到，类型转换
        for (Field field : entityClass.getDeclaredFields()) {
            field.setAccessible(true);
            if (!"$change".equals(field.getName())) {
                sb.append(field.getName());
                //通过类型简单名称转换成数据库支持的类型字符串
                sb.append(SqlUtils.getColumnType(field.getType().getSimpleName()));
                sb.append(", ");
            }
        }
        // Swaps the final ", " for the closing bracket; with no eligible fields it is the
        // separator after the id column that gets replaced, giving a table with only id.
        sb.replace(sb.length() - 2, sb.length(), ")");
        LogUtil.logError("TAG ----->>", sb.toString());
        try {
            // A failed statement is only reported by toast and log, so init returns normally
            // without the table.
            database.execSQL(sb.toString());
        } catch (SQLException e) {
            e.printStackTrace();
            ToastUtils.getInstance().show("数据表创建异常");
            LogUtil.logError("TAG ----->>", e.getMessage());
        }
    }

    /**
     * Reused for each reflective put call and cleared in finally, so it holds no entity values
     * between calls.
     */
    private final Object[] argsBuffer = new Object[2];

    /**
     * 把一个entity对象转换成ContentValues
     */
    private ContentValues toContentValues(T entity) {
        ContentValues values = new ContentValues();
        for (Field field : entityClass.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                String name = field.getName();
                Object fieldValue = field.get(entity);
                if (fieldValue == null) continue;

                //字段值不为null,根据类型调用ContentValues对应的put方法
                @SuppressWarnings("rawtypes") Class cls = fieldValue.getClass();
                Method method = methodCache.get(cls);
                if (method == null) {
                    // Looked up by the exact runtime class, e.g. an int field arrives boxed as
                    // Integer and finds put(String, Integer); ContentValues has no overload for
                    // classes such as Character or Date, so getMethod throws and the catch below
                    // skips that field.
                    method = ContentValues.class.getMethod("put", String.class, cls);
                    methodCache.put(cls, method);
                }
                argsBuffer[0] = name;
                argsBuffer[1] = fieldValue;
                method.invoke(values, argsBuffer);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                argsBuffer[0] = null;
                argsBuffer[1] = null;
            }
        }
        return values;
    }

    /**
     * 表升级：为需要更新的表新建temp表，复制相同字段的数据，删除原表后将temp表重命名为原表名，其余表不变
     */
    private void migrateTable() {
        String updatedTableNames = AppConfig.updatedTableNames;
        // A table that does not exist yet is simply created and does not count toward the upgrade
        // total.
        if (!this.tableExists(SqlUtils.getTableName(entityClass))) {
            //若表名不存在，则直接建表即可
            this.createTable(false);
        } else {
            //判断是否是更新表 updatedTableNames
            if (!updatedTableNames.contains(SqlUtils.getTableName(entityClass))) {
                // Tables whose name does not occur in updatedTableNames are left as they are and
                // not counted.
                return;
            }
            //生成temp表
            this.createTable(true);
            //查询原先的旧表数据
            Cursor cursor = database.query(SqlUtils.getTableName(entityClass), null, null, null, null, null, null);
            //把表中字段名通过反射拿到
            Field[] fields = entityClass.getDeclaredFields();
            // Columns present in both the old table and the entity: new fields get no copied data
            // and old columns without a field are dropped; id is copied only if the entity
            // declares a field named id.
            List<String> colmuns = new ArrayList<>();
            for (Field field : fields) {
                field.setAccessible(true);
                String columName = field.getName();
                //取得原始表与新表相同字段的列名
                if (cursor.getColumnIndex(columName) != -1) {
                    colmuns.add(columName);
                }
            }
            cursor.close();
            //把原表中相同字段的数据插入到temp表中
            StringBuffer sb = new StringBuffer();
            // With shared columns name and age this builds INSERT INTO shoptemp (name,age) SELECT
            // name,age FROM shop.
            sb.append("INSERT INTO ");
            sb.append(SqlUtils.getTableName(entityClass) + "temp (");
            for (String col : colmuns) {
                sb.append(col);
                sb.append(",");
            }
            sb.replace(sb.length() - 1, sb.length(), ") ");
            sb.append("SELECT ");
            for (String col : colmuns) {
                sb.append(col);
                sb.append(",");
            }
            sb.replace(sb.length() - 1, sb.length(), " ");
            sb.append("FROM ").append(SqlUtils.getTableName(entityClass));
            //将该语句在数据库中执行，数据就插入到预升级表中
            database.execSQL(sb.toString());
            //删除原始表
            database.execSQL("DROP TABLE " + SqlUtils.getTableName(entityClass));
            //重命名temp表
            database.execSQL("ALTER TABLE "
                    + SqlUtils.getTableName(entityClass) + "temp"
                    + " RENAME TO " + SqlUtils.getTableName(entityClass));
            //当自增次数等于需要更新表总数，则一次更新完成
            AppConfig.updatedTableNum++;
            // With updatedTableNames "a,b" the split gives 2, so the version is saved and the
            // state reset only after the second listed table is migrated; DatabaseManager reads
            // that saved version as sqlCurrentVersion the next time it is constructed.
            if (AppConfig.updatedTableNum == updatedTableNames.split(",").length) {
                //储存当前的数据库结构版本号
                SharedPrefsUtil.getInstance()
                        .putToFile(AppConfig.sqlSpFileName, "sql_current_version_key", AppConfig.sqlNewVersion);
                AppConfig.updatedTableNames = ",";
                AppConfig.updatedTableNum = 0;
            }
        }
    }

    /**
     * 判断某张表是否存在
     */
    public boolean tableExists(String tableName) {
        // Counts sqlite_master entries of type table with the trimmed name; a null name or any
        // exception gives false.
        boolean result = false;
        if (tableName == null) {
            return false;
        }
        Cursor cursor;
        try {
            String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
            cursor = database.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }

        } catch (Exception e) {
            return result;
        }
        return result;
    }

}
