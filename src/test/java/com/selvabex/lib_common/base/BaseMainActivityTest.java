/*
 * Robolectric tests for BaseMainActivity using a two-tab MainActivity whose TabFragments count
 * their loadData calls. The first test sets the activity up and drains the main looper, then
 * switches pages back and forth. It checks that only the current tab's view is visible and that
 * each tab loads once, the first time it is shown. The second test grants CAMERA, sets the
 * permission tag and request code on the activity, and checks that requestPermission calls the
 * caller's method annotated with that code.
 */
package com.selvabex.lib_common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.R;
import com.selvabex.lib_common.base.permission.OnPermissionGranted;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A main screen as HomeActivity builds it: BaseMainActivity's locked view pager holds its tab
 * fragments; the current tab's view shows and is loaded when it first becomes visible.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMainActivityTest {

    /**
     * A minimal fragment with no presenter or model; only loadData has an effect, counting how
     * often the base class asks it to load.
     */
    public static class TabFragment extends BaseFragment<BaseViewModel, DataObserver, ViewDataBinding> {
        int loads;

        @Override
        protected int getLayoutId() {
            return LayoutIds.common_title_more_item;
        }

        @Override
        protected BaseViewModel createPresenter() {
            return null;
        }

        @Override
        protected DataObserver createModel() {
            return null;
        }

        @Override
        protected void onInvisible() {
        }

        @Override
        protected void initListeners() {
        }

        @Override
        protected void loadData() {
            loads++;
        }

        @Override
        protected void initData() {
        }
    }

    public static class MainActivity extends BaseMainActivity<BaseViewModel, DataObserver, ViewDataBinding> {
        /**
         * Both tabs are created together with the activity, so the test can reach them as fields;
         * initFragments adds them to the base class's list in tab order, home at index 0.
         */
        final TabFragment home = new TabFragment();
        final TabFragment member = new TabFragment();

        @Override
        protected int getLayoutResID() {
            return R.layout.activity_home;
        }

        @Override
        protected void initFragments() {
            fragments.add(home);
            fragments.add(member);
        }
    }

    @Test
    public void currentTabShowsAndLoadsWhenFirstShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Idling runs whatever setup was posted to the main looper, so the tab views exist when
        // they are inspected.
        ShadowLooper.idleMainLooper();

        // Two children means both tab views sit in the pager at once, the current one VISIBLE and
        // the other GONE.
        assertEquals(2, activity.viewPager.getChildCount());
        assertNotNull(activity.home.getView());
        assertSame(activity.viewPager, activity.home.getView().getParent());
        assertEquals(View.VISIBLE, activity.home.getView().getVisibility());
        assertEquals(View.GONE, activity.member.getView().getVisibility());
        assertEquals(1, activity.home.loads);
        assertEquals(0, activity.member.loads);

        // Moving to index 1 should hide home, show member and give member its first and only load.
        activity.switchPage(1, false);

        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(View.GONE, activity.home.getView().getVisibility());
        assertEquals(View.VISIBLE, activity.member.getView().getVisibility());
        assertEquals(1, activity.member.loads);

        activity.switchPage(0, false);
        // shown again, not loaded again
        assertEquals(1, activity.home.loads);
    }

    /** A caller of the screen's permission request, as MiddlePermissionUtils is one. */
    static class CameraUser {
        int granted;

        /**
         * The value equals the request code given to the activity; the test expects exactly one
         * call once CAMERA is granted.
         */
        @OnPermissionGranted(1002)
        void cameraGranted() {
            granted++;
        }
    }

    @Test
    public void permissionRequestAnswersTheCallerItIsGiven() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permission is granted up front, and the assertion right after requestPermission
        // expects the callback to have run already.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraUser caller = new CameraUser();

        activity.permissionTag(Manifest.permission.CAMERA).permissionRequestCode(1002);
        activity.requestPermission(caller);

        assertEquals(1, caller.granted);
    }
}
