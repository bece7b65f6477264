/*
 * Displays all stored users in a text view. initView finds the view, takes the user DAO from the
 * database holder singleton, and observes loadAllUsers with a RoomListObserver bound to this
 * activity, so each change in the stored users rewrites the text. The activity gives the base
 * class no data observer and no view model, and initData does nothing.
 */
package com.selvabex.modulenews.test;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.data.user.dao.UserInfoDao;
import com.selvabex.lib_common.data.user.migration.YFYDataBaseHolder;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulenews.NewsLayouts;
import com.selvabex.modulenews.NewsResourceIds;
import com.selvabex.modulenews.viewmodel.NewsViewModel;

public class TestRoomActivity extends BaseActivity {

    private UserInfoDao viewModel;

    /**
     * Package-private so RoomListObserver can set its text; it is assigned before the observer is
     * registered.
     */
    TextView textView;



    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return NewsLayouts.news_activity_test_room;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        textView = findViewById(NewsResourceIds.news_room_content);
        viewModel = YFYDataBaseHolder.getInstance().getUserDao();
        NewsViewModel newsViewModel = ViewModelProviders.of(this).get(NewsViewModel.class);
        // Uses this activity as lifecycle owner, so updates reach the observer only while the
        // activity is active.
        viewModel.loadAllUsers().observe(this, new RoomListObserver(this));
    }

    @Override
    protected BaseViewModel getMVVMMode() {
        return null;
    }
}
