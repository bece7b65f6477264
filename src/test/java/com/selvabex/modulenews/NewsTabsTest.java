/*
 * Robolectric tests for the news module, run with App as the application and the server started by
 * StandInServer. One test opens the main screen, collects every text in its view tree and looks
 * for tab labels and list items. The other fills AndroidHost content under "restaurants", opens
 * the restaurant list and drives pull-up loading. Between steps it waits on the adapter's row
 * count.
 */
package com.selvabex.modulenews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdenor.ywtbphoneshield.AndroidHost;
import com.obdenor.ywtbphoneshield.App;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;
import com.selvabex.modulenews.test.RestaurantListActivity;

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

    /**
     * Counts the items in the page's RecyclerView adapter, cast to BaseQuickAdapter, not the views
     * laid out, so the count rises as soon as a page of data is added.
     */
    private static int rows(YFYPageLoadView page) {
        RecyclerView list = page.findViewById(app.res.ViewIds.yfyRecyclerView);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Drains the main looper and sleeps 50 ms per round until at least the given number of rows is
     * present or 10 seconds pass. On timeout it returns quietly, so the assertion after it is what
     * reports the shortfall.
     */
    private static void idleUntilRows(YFYPageLoadView page, int rows) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; rows(page) < rows && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Depth-first walk in child order: a TextView adds its text (String.valueOf gives "null" for
     * null text), then a ViewGroup's children are visited, so nested texts are all collected.
     */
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
        // Drains what setup posted, so the tab strip and first list are filled in before the view
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = new ArrayList<>();
        texts(main.getWindow().getDecorView(), shown);
        // The collected list is the assertion message, so a miss prints every text found; the
        // first and a later tab label are checked, then the first and a later item.
        assertTrue(shown.toString(), shown.contains("资讯table01"));
        assertTrue(shown.toString(), shown.contains("资讯table41"));
        assertTrue(shown.toString(), shown.contains("资讯test01"));
        assertTrue(shown.toString(), shown.contains("资讯test41"));
    }

    /** The news module's restaurant list: each pull-up that the server has a next page for appends one. */
    @Test
    public void restaurantListAppendsAPageOnEachPullUp() throws Exception {
        // Thirty identical "{}" contents are put under "restaurants" before the started services
        // run and the list opens.
        for (int i = 0; i < 30; i++) {
            AndroidHost.putContent("restaurants", "{}");
        }
        AndroidHost.runStartedServices();
        RestaurantListActivity list = Robolectric.buildActivity(RestaurantListActivity.class).setup().get();
        YFYPageLoadView page = list.findViewById(R.id.pageLoadView);
        SmartRefreshLayout pull = page.findViewById(app.res.ViewIds.smartRefreshLayout);
        // The first page gives 10 rows; the wait covers the reply arriving after setup.
        idleUntilRows(page, 10);
        assertEquals(10, rows(page));

        // autoLoadMore returns true only when it started a load, and the next wait looks for the
        // second page of 10, making 20.
        assertTrue("first pull-up loads more", pull.autoLoadMore());
        idleUntilRows(page, 20);
        assertEquals(20, rows(page));
        // the appended page closes the load-more footer, so the next pull-up loads again
        assertTrue("second pull-up loads more", pull.autoLoadMore());
    }
}
