/*
 * Reads rows of the entity's table back into new entity objects by reflection. query runs
 * SQLiteDatabase.query with whatever columns, where and whereArgs have been set, then parseCursor
 * fills each declared field from the column of the same name, choosing a Cursor getter from the
 * field type and converting booleans, chars, dates and bytes afterwards. Settings stay on the
 * builder until a query succeeds and reset clears them, and DaoImpl hands one builder to all its
 * callers.
 */
package com.selvabex.lib_common.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.common.util.LogUtil;
import com.selvabex.lib_common.base.util.toast.ToastUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据库查询实现类
 * @param <T> T
 */
@SuppressWarnings("unused")
public class QueryBuilder<T> {
    private Class<T> entityClass;
    private SQLiteDatabase database;

    public QueryBuilder(Class<T> entityClass, SQLiteDatabase database) {
        this.entityClass = entityClass;
        this.database = database;
    }
    //======================================================================
    //private
    //获取Cursor对应getXXX()方法名
    private Method getCursorMethod(Class cls) throws NoSuchMethodException {
        // Integer reads through getInt. Other boxed types look up get plus the simple name, for
        // example Long gives getLong. Cursor has no getter for booleans, chars, bytes or dates:
        // they are read as the int, string or long parseCursor converts them from.
        if (cls == Integer.class) cls = int.class;
        if (cls == boolean.class || cls == Boolean.class || cls == byte.class || cls == Byte.class) cls = int.class;
        if (cls == char.class || cls == Character.class) cls = String.class;
        if (cls == Date.class) cls = long.class;
        //如果cls是Double，返回getDouble(int index)
        //如果cls是String，返回getString(int index)
        String methodName = cursorMethodName(cls);
        Class[] paramterTypes = {int.class};//getXXX()方法的参数类型
        // A type with no getter of the derived name throws NoSuchMethodException, which the catch
        // in parseCursor turns into dropping the whole row.
        return Cursor.class.getMethod(methodName, paramterTypes);
    }

    /**
     * 从Cursor中读取数据
     */
    private List<T> parseCursor(Cursor cursor) {
        List<T> list = new ArrayList<>();
        // A null cursor from a failed query or an empty result yields an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                try {
                    // Requires a no-argument constructor; a failure here or anywhere in the field
                    // loop drops only this row.
                    T obj = entityClass.newInstance();
                    //遍历所有字段
                    for (Field field : entityClass.getDeclaredFields()) {
                        field.setAccessible(true);
                        //字段名即列名
                        String columnName = field.getName();
                        int columnIndex = cursor.getColumnIndex(columnName);
                        // Fields with no column in the result, including those left out by
                        // columns(), keep their constructor values.
                        if (columnIndex == -1) continue;
                        //通过反射拿到字段的类型，决定读哪个方法
                        Class fieldType = field.getType();
                        //根据类型，调用getXXX(index)
                        Method cursorMethod = getCursorMethod(fieldType);
                        //当前字段的值
                        Object fieldValue;
                        if (cursorMethod != null) {
                            fieldValue = cursorMethod.invoke(cursor, columnIndex);
                            // getString can return null for a NULL column, in which case the field
                            // is left untouched.
                            if (fieldValue == null) continue;
                            //对特殊类型进行处理
                            if (field.getType() == boolean.class
                                    || field.getType() == Boolean.class) {
                                // Values 0 and 1 become false and true; any other value stays an
                                // Integer, so field.set fails and the row is dropped.
                                if ("0".equals(String.valueOf(fieldValue))) {
                                    fieldValue = false;
                                } else if ("1".equals(String.valueOf(fieldValue))) {
                                    fieldValue = true;
                                }
                            } else if (field.getType() == char.class
                                    || field.getType() == Character.class) {
                                // Reads the first character; an empty string throws and drops the
                                // row.
                                fieldValue = ((String) fieldValue).charAt(0);
                            } else if (field.getType() == Date.class) {
                                // The column holds milliseconds; 0 or a negative value becomes
                                // null instead of a date.
                                long date = (Long) fieldValue;
                                if (date <= 0) {
                                    fieldValue = null;
                                } else {
                                    fieldValue = new Date(date);
                                }
                            } else if (field.getType() == byte.class
                                    || field.getType() == Byte.class) {
                                // The int is narrowed to a byte, so for example 300 becomes 44.
                                fieldValue = (byte) ((int) fieldValue);
                            }
                            // Primitive fields are unboxed from the wrapper the getter returned.
                            field.set(obj, fieldValue);
                        }
                    }
                    list.add(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        // The cursor is closed whether or not it has rows.
        if (cursor != null) cursor.close();
        return list;
    }

    //======================================================================
    /**
     * cls == int => getInt
     * cls == double => getDouble
     * cls == String => getString
     */
    private String cursorMethodName(Class cls) {
        if (cls.isPrimitive()) {
            // A primitive's name is capitalized after "get": int gives "getInt".
            return "get" + SqlUtils.capitalize(cls.getName());
        }
        //否则是 get  +类型的简单名称
        return "get" + cls.getSimpleName();
    }

    /**
     * 各字段恢复默认
     */
    private void reset() {
        // Returns every setting to null, which SQLiteDatabase.query treats as all columns, no
        // filter, and no grouping, ordering or limit.
        columns = null;
        selection = null;
        selectionArgs = null;
        groupBy = null;
        having = null;
        orderBy = null;
        limit = null;
    }

    private String[] columns;
    private String selection;
    private String[] selectionArgs;
    private String groupBy;
    private String orderBy;
    private String having;
    private String limit;

    /**
     * A null array selects all columns; only columns named like entity fields are read back into
     * objects.
     */
    public QueryBuilder columns(String... columns) {
        this.columns = columns;
        return this;
    }

    /**
     * Each ? in the selection is bound, in order, to the strings from whereArgs.
     */
    public QueryBuilder where(String selection) {
        this.selection = selection;
        return this;
    }

    public QueryBuilder whereArgs(String... selectionArgs) {
        this.selectionArgs = selectionArgs;
        return this;
    }

    public List<T> query() {
        Cursor cursor = null;
        try {
            cursor = this.database.query(SqlUtils.getTableName(entityClass),
                    columns,
                    selection,
                    selectionArgs,
                    groupBy,
                    having,
                    orderBy,
                    limit);
            // Settings are cleared only after the query is created; when it throws they stay for
            // the next call, and the null cursor gives an empty list.
            reset();
        } catch (SQLiteException e) {
            e.printStackTrace();
            LogUtil.logError("QuerySupport", e.getMessage());
            ToastUtils.getInstance().show("数据库异常");
        }
        return parseCursor(cursor);
    }

    public List<T> queryAll() {
        // Clears earlier settings first, so every row and column is read.
        reset();
        return query();
    }
}
