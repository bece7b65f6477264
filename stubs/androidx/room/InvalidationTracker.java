// Stand-in for androidx.room.InvalidationTracker (Room runtime, not on Maven Central): live data
// made here re-run their query when a write through the database's statements ends.
package androidx.room;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class InvalidationTracker {

    private final RoomDatabase mDatabase;
    private final String[] mTableNames;
    private final List<TrackedLiveData<?>> mLiveData = new ArrayList<>();

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        mDatabase = database;
        mTableNames = tableNames;
    }

    void internalInit(SupportSQLiteDatabase database) {
    }

    public void refreshVersionsAsync() {
        List<TrackedLiveData<?>> copy;
        synchronized (mLiveData) {
            copy = new ArrayList<>(mLiveData);
        }
        for (TrackedLiveData<?> liveData : copy) {
            liveData.refresh();
        }
    }

    /**
     * The table names and inTransaction are ignored, so every write re-runs each live data made
     * here, and the first query runs at once on the calling thread; the library re-runs only for
     * the named tables, on a background executor.
     */
    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        TrackedLiveData<T> liveData = new TrackedLiveData<>(computeFunction);
        synchronized (mLiveData) {
            mLiveData.add(liveData);
        }
        liveData.refresh();
        return liveData;
    }

    private static final class TrackedLiveData<T> extends LiveData<T> {
        private final Callable<T> compute;

        TrackedLiveData(Callable<T> compute) {
            this.compute = compute;
        }

        void refresh() {
            final T value;
            try {
                value = compute.call();
            } catch (Exception e) {
                throw new RuntimeException("Exception while computing database live data.", e);
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        setValue(value);
                    }
                });
            }
        }
    }
}
