/*
 * Binds SealPickerConfig items into a grid cell of two stacked images. A full bind sizes both
 * images, binds the config and paints the background from its selection colour. A payload update,
 * which the presenter sends when the selection changes, repaints only the background.
 */
package com.selvabex.middleware.sealpicture.select;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.common.util.ScreenUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.libcustomview.view.recyclerview.binding.DataBindingAdapter;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.binding.TwoImageBinding;

import java.util.List;

public class SealPictureAdapter extends DataBindingAdapter<SealPickerConfig, TwoImageBinding> {
    public SealPictureAdapter(List<SealPickerConfig> data, Context context) {
        super(ItemIds.seal_picture_select_item, data, context);
    }

    @Override
    protected void initView() {

    }

    private void updateBackground(SealPickerConfig config) {
        // getBackgroundColor holds a resource id, not a colour, so it is resolved through
        // ContextCompat before use.
        binding.sealBackgroundImage.setBackgroundColor(ContextCompat.getColor(getContext(), config.getBackgroundColor()));
    }

    // Three items per row: the outer image fills a third of the screen, the inner one is inset by the padding
    private void updateItemSize() {
        ImageView uLeftContent = binding.sealBackgroundImage;
        ImageView uRightContent = binding.sealPictureImage;
        int appScreenWidth = ScreenUtils.getScreenWidth((Activity) getContext());
        int padding = ScreenUtils.dpToPx(getContext(), 10.0F);
        // Worked numbers: on a screen 1080 px wide with a padding of 30 px, the outer image is
        // 1080/3 - 30 = 330 px square and the inner one is 330 - 30 = 300 px square.
        int uLeftContentWidth = appScreenWidth / 3 - padding;
        int uRightContentWidth = uLeftContentWidth - padding;
        ConstraintLayout.LayoutParams uLeftContentLayoutParams = (ConstraintLayout.LayoutParams) uLeftContent.getLayoutParams();
        ConstraintLayout.LayoutParams uRightContentLayoutParams = (ConstraintLayout.LayoutParams) uRightContent.getLayoutParams();
        uLeftContentLayoutParams.width = uLeftContentWidth;
        uLeftContentLayoutParams.height = uLeftContentWidth;
        uRightContentLayoutParams.width = uRightContentWidth;
        uRightContentLayoutParams.height = uRightContentWidth;
        uLeftContent.setLayoutParams(uLeftContentLayoutParams);
        uRightContent.setLayoutParams(uRightContentLayoutParams);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SealPickerConfig config) {
        // Sizing runs on each full bind so every cell is square at about a third of the screen,
        // matching the presenter's three-column grid.
        updateItemSize();
        binding.setImageItem(config);
        binding.executePendingBindings();
        // Runs after executePendingBindings, so the background set here is applied after the
        // binding updates.
        updateBackground(config);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, int position, List<Object> payloads) {
        // The presenter passes the changed config as the payload, so only the first payload is
        // read. Any other payload type fails the cast.
        SealPickerConfig config = (SealPickerConfig) payloads.get(0);
        updateBackground(config);
    }
}
