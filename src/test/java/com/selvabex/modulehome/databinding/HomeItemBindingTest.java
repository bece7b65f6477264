/*
 * Inflates two home-module item layouts with DataBindingUtil inside a plain Robolectric activity.
 * Each test sets the item variable by its generated BR id, runs the pending bindings, and checks
 * the text the layout bound from the item.
 */
package com.selvabex.modulehome.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obdenor.ywtbphoneshield.R;
import com.selvabex.middleware.prompt.PromptConfig;
import com.selvabex.modulehome.BR;
import com.selvabex.modulehome.bean.HomeHeaderItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home module's app cell and message row, inflated through the app's data-binding mappers:
 * the item variable set on the binding is shown in the row.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeItemBindingTest {

    /**
     * JUnit makes a new instance for each test, so each test inflates into its own freshly built,
     * resumed activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void appCellShowsTheNameOfItsItem() {
        AppItemBinding cell = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.home_fragment_item_application, null, false);
        PromptConfig app = new PromptConfig();
        app.setDescription("电子证照");

        // setVariable returns false when the layout declares no variable with that id, so this
        // first proves that the layout really takes an item.
        assertTrue(cell.setVariable(BR.item, app));
        // Bindings are applied lazily; running them now lets the text be read without idling the
        // looper.
        cell.executePendingBindings();

        assertEquals("电子证照", cell.tvAppName.getText().toString());
    }

    @Test
    public void messageRowShowsTheTitleOfItsItem() {
        NewsItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.home_fragment_item_message, null, false);
        HomeHeaderItem message = new HomeHeaderItem();
        message.setHeaderTitle("证书续期通知");

        // As with the app cell, true here means the message layout declares the item variable.
        assertTrue(row.setVariable(BR.item, message));
        row.executePendingBindings();

        assertEquals("证书续期通知", row.tvTitle.getText().toString());
    }
}
