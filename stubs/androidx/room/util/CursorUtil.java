// Stand-in for androidx.room.util.CursorUtil (Room runtime, not on Maven Central).
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {

    private CursorUtil() {
    }

    /**
     * Unlike Room, this stub does no suffix search for API 25 and lower.
     */
    public static int getColumnIndex(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        return c.getColumnIndex("`" + name + "`");
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        final int index = getColumnIndex(c, name);
        if (index >= 0) {
            return index;
        }
        return c.getColumnIndexOrThrow(name);
    }
}
