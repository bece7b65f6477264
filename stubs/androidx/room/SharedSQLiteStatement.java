// Stand-in for androidx.room.SharedSQLiteStatement (Room runtime, not on Maven Central): one
// compiled statement, reused while nobody else holds it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement {

    private final RoomDatabase mDatabase;
    private SupportSQLiteStatement mStmt;
    private boolean mLocked;

    public SharedSQLiteStatement(RoomDatabase database) {
        mDatabase = database;
    }

    protected abstract String createQuery();

    /**
     * Unlike Room, this stub does not assert that it runs off the main thread.
     */
    public synchronized SupportSQLiteStatement acquire() {
        if (!mLocked) {
            mLocked = true;
            if (mStmt == null) {
                mStmt = mDatabase.compileStatement(createQuery());
            }
            return mStmt;
        }
        return mDatabase.compileStatement(createQuery());
    }

    public synchronized void release(SupportSQLiteStatement statement) {
        if (statement == mStmt) {
            mLocked = false;
        }
    }
}
