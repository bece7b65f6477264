// Stand-in for androidx.room.RoomSQLiteQuery (Room runtime, not on Maven Central): a query with its
// bound arguments.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {

    private final String mQuery;
    private final Object[] mArgs;

    private RoomSQLiteQuery(String query, int argumentCount) {
        mQuery = query;
        mArgs = new Object[argumentCount + 1];
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    /**
     * release does nothing in this stub. Room returns the query to a shared pool that acquire
     * draws from, so here every acquire builds a new object.
     */
    public void release() {
    }

    @Override
    public String getSql() {
        return mQuery;
    }

    @Override
    public int getArgCount() {
        return mArgs.length - 1;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index < mArgs.length; index++) {
            Object arg = mArgs[index];
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof Long) {
                program.bindLong(index, (Long) arg);
            } else if (arg instanceof Double) {
                program.bindDouble(index, (Double) arg);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else {
                program.bindString(index, (String) arg);
            }
        }
    }

    @Override
    public void bindNull(int index) {
        mArgs[index] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        mArgs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        mArgs[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        mArgs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        mArgs[index] = value;
    }

    @Override
    public void clearBindings() {
        java.util.Arrays.fill(mArgs, null);
    }

    @Override
    public void close() {
    }
}
