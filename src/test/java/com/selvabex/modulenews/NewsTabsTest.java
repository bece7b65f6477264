package com.selvabex.modulenews;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdenor.ywtbphoneshield.App;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The news module's main screen: a tab strip over the news lists, and the first list showing its
 * items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewsTabsTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void tabsAndTheFirstNewsListAreShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = new ArrayList<>();
        texts(main.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("资讯table01"));
        assertTrue(shown.toString(), shown.contains("资讯table41"));
        assertTrue(shown.toString(), shown.contains("资讯test01"));
        assertTrue(shown.toString(), shown.contains("资讯test41"));
    }
}
