/*
 * Writes two rows straight into the app's Room database file with plain SQLite, then opens
 * TestRoomActivity. It checks that the screen's text view lists each name on a line of its own.
 */
package com.selvabex.modulenews.test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import com.obdenor.ywtbphoneshield.App;
import com.selvabex.lib_common.data.user.migration.YFYDataBaseHolder;
import com.selvabex.modulenews.NewsResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The news module's Room test screen lists the users of the app's local Room database, one line
 * each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TestRoomActivityTest {

    @Test
    public void storedUsersAreListedOneLineEach() {
        // The application is needed only for getDatabasePath, which must point at the same file
        // the holder opened.
        Application app = RuntimeEnvironment.getApplication();
        // the app's database holder opens the Room database on first use
        YFYDataBaseHolder.getInstance().getUserDao().loadAllUsers();
        // The file name must match the one the holder's Room database uses, or the rows land in a
        // separate file the screen never reads.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("my_yfy_data_base"), null);
        db.execSQL("INSERT INTO UserInfoEntity (name, age) VALUES (?, ?)", new Object[]{"li", 20});
        db.execSQL("INSERT INTO UserInfoEntity (name, age) VALUES (?, ?)", new Object[]{"wang", 35});
        // Closing before the screen starts ensures the rows are written when Room reads them.
        db.close();

        TestRoomActivity screen = Robolectric.buildActivity(TestRoomActivity.class).setup().get();
        // Drains the main looper so the load the screen posts at start has filled the text view.
        shadowOf(Looper.getMainLooper()).idle();

        String text = ((TextView) screen.findViewById(NewsResourceIds.news_room_content)).getText().toString();
        assertTrue(text, text.contains("name：li"));
        assertTrue(text, text.contains("name：wang"));
        // split drops trailing empty strings, so "name：li…\nname：wang…\n" still gives 2; a third
        // stored row would give 3 and not pass.
        assertTrue(text, text.split("\n").length == 2);
    }
}
