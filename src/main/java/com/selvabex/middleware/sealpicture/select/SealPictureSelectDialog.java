/*
 * Dialog that shows a paged grid of seal pictures and returns the one chosen. initContent creates
 * the presenter and hands it the page-load view. show then gives the presenter the first response
 * and wires the two buttons, so show must follow initContent. Button clicks go to the presenter,
 * which calls the listener and dismisses the dialog.
 */
package com.selvabex.middleware.sealpicture.select;

import android.content.Context;
import android.view.View;

import app.ui.dialog.BaseDialog;

import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.callback.TwoStepAdapter;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;

public class SealPictureSelectDialog extends BaseDialog implements View.OnClickListener {
    private YFYPageLoadView pageLoadView;
    private SealPictureSelectPresenter presenter;
    private TwoStepAdapter<String> listener;

    public SealPictureSelectDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void initContent() {
        pageLoadView = (YFYPageLoadView) findView(MiddlewareViewIds.yfyPageLoadView);
        presenter = new SealPictureSelectPresenter();
        presenter.setupPageLoad(pageLoadView);
    }

    public void show(boolean message, ScanResponseBody responseBody, TwoStepAdapter<String> adapter) {
        // Each call replaces the previous listener and wires the buttons again.
        this.listener = adapter;
        presenter.loadResponse(message, responseBody);

        setOnClickListener3(MiddlewareViewIds.btSubmit, this);
        setOnClickListener3(MiddlewareViewIds.btCancel, this);
    }

    @Override
    public void onClick(View v) {
        // The presenter decides whether the dialog closes: a submit with nothing selected leaves
        // it open.
        presenter.handleButtonClick(v, listener, this);
    }

    public static class SealPictureSelectDialogBuilder extends Builder {
        public SealPictureSelectDialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected BaseDialog createDialog() {
            return new SealPictureSelectDialog(params.context, params.theme);
        }

        /**
         * Unlike the privacy dialog's builder, this builder's constructor sets no layout, so
         * callers must call this before building to give the dialog its views.
         */
        public Builder setupLayout() {
            super.setContentView(ItemIds.dialog_select_seal_picture);
            return this;
        }
    }
}
