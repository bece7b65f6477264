// Stand-in for androidx.room.RoomDatabase (Room runtime, not on Maven Central; mDatabase, mCallbacks
// and internalInitInvalidationTracker are public here, as the project's open callback is not a
// subclass): opens the generated
// database through its open helper on android.database.sqlite and tells the invalidation tracker
// of each write.
package androidx.room;

import android.content.Context;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class RoomDatabase {

    public volatile SupportSQLiteDatabase mDatabase;
    public List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper mOpenHelper;
    private final InvalidationTracker mInvalidationTracker;

    public RoomDatabase() {
        mInvalidationTracker = createInvalidationTracker();
    }

    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        mCallbacks = configuration.callbacks;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return mOpenHelper;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    /**
     * Always throws in this stub; in the library this method is abstract, and the generated
     * database deletes the rows of each of its tables.
     */
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables is not generated for this database");
    }

    public boolean isOpen() {
        final SupportSQLiteDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    public void close() {
        if (isOpen()) {
            mOpenHelper.close();
        }
    }

    /**
     * Does nothing here, so queries may run on the main thread; the library's RoomDatabase throws
     * IllegalStateException there unless allowMainThreadQueries was set.
     */
    public void assertNotMainThread() {
    }

    public Cursor query(String query, Object[] args) {
        return mOpenHelper.getWritableDatabase().query(query, args);
    }

    public Cursor query(SupportSQLiteQuery query) {
        return mOpenHelper.getWritableDatabase().query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return mOpenHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    public void endTransaction() {
        SupportSQLiteDatabase db = mOpenHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            mInvalidationTracker.refreshVersionsAsync();
        }
    }

    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public boolean inTransaction() {
        return mOpenHelper.getWritableDatabase().inTransaction();
    }

    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        mInvalidationTracker.internalInit(db);
    }

    public InvalidationTracker getInvalidationTracker() {
        return mInvalidationTracker;
    }

    public static class Builder<T extends RoomDatabase> {
        private final Class<T> mDatabaseClass;
        private final String mName;
        private final Context mContext;
        private final List<Callback> mCallbacks = new ArrayList<>();
        private final MigrationContainer mMigrationContainer = new MigrationContainer();
        private boolean mAllowMainThreadQueries;
        private boolean mRequireMigration = true;

        Builder(Context context, Class<T> klass, String name) {
            mContext = context;
            mDatabaseClass = klass;
            mName = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            mMigrationContainer.addMigrations(migrations);
            return this;
        }

        public Builder<T> allowMainThreadQueries() {
            mAllowMainThreadQueries = true;
            return this;
        }

        public Builder<T> fallbackToDestructiveMigration() {
            mRequireMigration = false;
            return this;
        }

        public Builder<T> addCallback(Callback callback) {
            mCallbacks.add(callback);
            return this;
        }

        public T build() {
            if (mContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            DatabaseConfiguration configuration = new DatabaseConfiguration(mContext, mName,
                    new FrameworkSQLiteOpenHelperFactory(), mMigrationContainer, mCallbacks,
                    mAllowMainThreadQueries, mRequireMigration);
            T db = Room.getGeneratedImplementation(mDatabaseClass, "_Impl");
            db.init(configuration);
            return db;
        }
    }

    public static class MigrationContainer {
        private final HashMap<Integer, TreeMap<Integer, Migration>> mMigrations = new HashMap<>();

        public void addMigrations(Migration... migrations) {
            for (Migration migration : migrations) {
                TreeMap<Integer, Migration> targetMap = mMigrations.get(migration.startVersion);
                if (targetMap == null) {
                    targetMap = new TreeMap<>();
                    mMigrations.put(migration.startVersion, targetMap);
                }
                targetMap.put(migration.endVersion, migration);
            }
        }

        // The chain of migrations from start to end, taking the furthest step each time; null if
        // there is none.
        public List<Migration> findMigrationPath(int start, int end) {
            if (start == end) {
                return Collections.emptyList();
            }
            boolean migrateUp = end > start;
            List<Migration> result = new ArrayList<>();
            while (migrateUp ? start < end : start > end) {
                TreeMap<Integer, Migration> targetNodes = mMigrations.get(start);
                if (targetNodes == null) {
                    return null;
                }
                boolean found = false;
                for (Map.Entry<Integer, Migration> entry
                        : (migrateUp ? targetNodes.descendingMap() : targetNodes).entrySet()) {
                    int targetVersion = entry.getKey();
                    boolean shouldAdd = migrateUp
                            ? targetVersion <= end && targetVersion > start
                            : targetVersion >= end && targetVersion < start;
                    if (shouldAdd) {
                        result.add(entry.getValue());
                        start = targetVersion;
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return null;
                }
            }
            return result;
        }
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }
}
