// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (AndroidX sqlite, not
// on Maven Central): the helpers work on android.database.sqlite.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public SupportSQLiteOpenHelper create(final SupportSQLiteOpenHelper.Configuration configuration) {
        return new Helper(configuration);
    }

    static final class Helper implements SupportSQLiteOpenHelper {
        private final Configuration configuration;
        private final SQLiteOpenHelper delegate;

        Helper(final Configuration configuration) {
            this.configuration = configuration;
            final SupportSQLiteOpenHelper.Callback callback = configuration.callback;
            // Each callback and each get…Database call makes a new Db wrapper here. AndroidX keeps
            // one wrapper per SQLiteDatabase, so identity checks on the returned databases differ.
            delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
                @Override
                public void onConfigure(SQLiteDatabase db) {
                    callback.onConfigure(new Db(db));
                }

                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(new Db(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(new Db(db), oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onDowngrade(new Db(db), oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    callback.onOpen(new Db(db));
                }
            };
        }

        @Override
        public String getDatabaseName() {
            return configuration.name;
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return new Db(delegate.getWritableDatabase());
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return new Db(delegate.getReadableDatabase());
        }

        @Override
        public void close() {
            delegate.close();
        }
    }

    static final class Db implements SupportSQLiteDatabase {
        private final SQLiteDatabase db;

        Db(SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public SupportSQLiteStatement compileStatement(String sql) {
            return new Statement(db.compileStatement(sql));
        }

        @Override
        public void beginTransaction() {
            db.beginTransaction();
        }

        @Override
        public void setTransactionSuccessful() {
            db.setTransactionSuccessful();
        }

        @Override
        public void endTransaction() {
            db.endTransaction();
        }

        @Override
        public boolean inTransaction() {
            return db.inTransaction();
        }

        @Override
        public int getVersion() {
            return db.getVersion();
        }

        @Override
        public void setVersion(int version) {
            db.setVersion(version);
        }

        @Override
        public Cursor query(String query) {
            return query(new SimpleSQLiteQuery(query));
        }

        @Override
        public Cursor query(String query, Object[] bindArgs) {
            return query(new SimpleSQLiteQuery(query, bindArgs));
        }

        @Override
        public Cursor query(SupportSQLiteQuery query) {
            final List<Object> args = new ArrayList<>();
            query.bindTo(new ArgCollector(args));
            String[] selectionArgs = new String[args.size()];
            for (int i = 0; i < selectionArgs.length; i++) {
                Object arg = args.get(i);
                selectionArgs[i] = arg == null ? null : String.valueOf(arg);
            }
            // Every argument reaches SQLite as text here, a long 5 as "5" and a byte[] as its
            // toString. AndroidX's query instead binds each argument with its own type through a
            // cursor factory, so blobs and typed comparisons can behave differently.
            return db.rawQuery(query.getSql(), selectionArgs);
        }

        @Override
        public void execSQL(String sql) {
            db.execSQL(sql);
        }

        @Override
        public void execSQL(String sql, Object[] bindArgs) {
            db.execSQL(sql, bindArgs);
        }

        @Override
        public boolean isOpen() {
            return db.isOpen();
        }

        @Override
        public String getPath() {
            return db.getPath();
        }

        @Override
        public void close() {
            db.close();
        }
    }

    private static final class ArgCollector implements SupportSQLiteProgram {
        private final List<Object> args;

        ArgCollector(List<Object> args) {
            this.args = args;
        }

        private void set(int index, Object value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        @Override
        public void bindNull(int index) {
            set(index, null);
        }

        @Override
        public void bindLong(int index, long value) {
            set(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            set(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            set(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            set(index, value);
        }

        @Override
        public void clearBindings() {
            args.clear();
        }

        @Override
        public void close() {
        }
    }

    static final class Statement implements SupportSQLiteStatement {
        private final SQLiteStatement statement;

        Statement(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }

        @Override
        public long simpleQueryForLong() {
            return statement.simpleQueryForLong();
        }

        @Override
        public String simpleQueryForString() {
            return statement.simpleQueryForString();
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            statement.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            statement.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            statement.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            statement.clearBindings();
        }

        @Override
        public void close() {
            statement.close();
        }
    }
}
