/*
 * Checks a data-bound list row in two steps. First it inflates the layout by id through
 * DataBindingUtil and checks the binding class and its view fields. Then it registers a
 * TitleMoreBinder subclass for VisibleTextItem in a BaseBinderAdapter on a RecyclerView. After
 * setting two items, it reads each row's title text, the visibility of its more view, and where a
 * click on that view goes.
 */
package com.selvabex.lib_common.item.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.binding.TitleBarBinding;
import com.selvabex.lib_common.binding.TitleBarBindingImpl;
import com.selvabex.lib_common.model.VisibleTextItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A data-bound row of lib_common: DataBindingUtil inflates the layout and finds its binding through
 * the project's mappers; a binder adapter shows one such row per item in a RecyclerView.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleMoreBinderTest {

    @Test
    public void layoutIsBoundThroughTheMapperByItsTag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Passing a null parent with attachToParent false makes the layout root a standalone view
        // that the binding owns.
        TitleBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                LayoutIds.common_title_more_item, null, false);

        // The concrete class shows that the mapper chose the generated implementation for this
        // layout.
        assertTrue(binding instanceof TitleBarBindingImpl);
        assertEquals(ViewIdConstants.tvTitleName, binding.titleText.getId());
        assertEquals(ViewIdConstants.tvMore, binding.moreText.getId());
        // The binding's rootLayout field and getRoot() are the same view object.
        assertSame(binding.getRoot(), binding.rootLayout);
        // bound once: the root's view finds the same binding again
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void adapterShowsOneRowPerItemAndPassesTheMoreClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is set as the activity's content so it is attached to a shown window and can
        // lay out rows, which getChildCount below counts.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        final List<Integer> clicked = new ArrayList<>();
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        // The anonymous subclass overrides onChildClick to record the position in place of the
        // binder's own handling.
        adapter.addItemBinder(VisibleTextItem.class, new TitleMoreBinder() {
            @Override
            public void onChildClick(com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder<TitleBarBinding> holder,
                    View view, VisibleTextItem data, int position) {
                clicked.add(position);
            }
        });
        list.setAdapter(adapter);

        // The boolean sets the visibility of the more view. The second item passes false, so its
        // more view is INVISIBLE, which still keeps its space, not GONE.
        adapter.setList(Arrays.asList(new VisibleTextItem("证书", true), new VisibleTextItem("新闻", false)));

        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("新闻", ((TextView) second.findViewById(ViewIdConstants.tvTitleName)).getText().toString());
        assertEquals(View.INVISIBLE, second.findViewById(ViewIdConstants.tvMore).getVisibility());
        // A click on row 0's more view reaching onChildClick with position 0 shows that the binder
        // routes that view's clicks to it.
        list.getChildAt(0).findViewById(ViewIdConstants.tvMore).performClick();
        assertEquals(Arrays.asList(0), clicked);
    }
}
