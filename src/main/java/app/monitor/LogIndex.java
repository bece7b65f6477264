package app.monitor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Number of the log file started in this process, so files started on the same day differ.
 */
final class LogIndex {

    private static final AtomicInteger NEXT = new AtomicInteger();

    private LogIndex() {
    }

    static int get() {
        // The first call returns 1, and the count rises for the whole life of the process.
        return NEXT.incrementAndGet();
    }
}
