/*
 * Drives a page's loading, error and empty display from numeric states. Callers bind a
 * YFYConstraintLayoutParent or YFYPageLoadView, set flags through the chained setters, then call
 * changeState as a request starts, succeeds, fails or returns nothing. changeState chooses between
 * a blocking loading dialog and the bound view's hint and pull-refresh controls, and
 * updateViewState applies the view changes. A retry tapped on the error view reaches the
 * registered LoadFailureListener.
 */
package com.selvabex.lib_common.net;

import android.content.Context;

import app.common.util.NetworkUtils;
import app.ui.dialog.BaseDialog;

import com.selvabex.lib_common.BaseApplication;
import app.res.DrawableIds;
import com.selvabex.lib_common.LayoutIds;
import app.ui.common.StyleIds;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.libcustomview.view.errorhintview.ErrorHintView;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayoutParent;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

public class PageLoadManager {

    /**
     * When true and no dialog is in use, the loading state skips the hint view. With a page view
     * bound, an error then only hides the load-more footer.
     */
    private boolean emptyViewEnabled;
    /**
     * When true, the hint view's loading state is skipped. With a page view bound, an error only
     * stops the refresh.
     */
    private boolean autoLoadEnabled;

    private Context context;
    private ErrorHintView errorHintView;
    private YFYPageLoadView pageLoadView;

    private boolean showLoadingDialog;

    private BaseDialog loadingDialog;

    private PageLoadManager.LoadFailureListener loadFailureListener;
    /**
     * When false, showLoading on a visible dialog updates its text. When true, a visible dialog is
     * left as it is.
     */
    private boolean updateMessageOnShow = true;
    private String loadingMessage = "加载数据中。。。";
    /**
     * Gate for dismissLoadingDialog; the error path in changeState sets it back to true.
     */
    private boolean autoDismiss = true;
    private boolean showLoadingView = true;

    private PageLoadManager(Context context) {
        this.context = context;
    }

    public static PageLoadManager create(Context context) {
        return new PageLoadManager(context);
    }

    /**
     * Acts only when an error hint view is bound. Normal (1) enables refresh, marks it refreshing
     * under auto-load, and keeps the current hint when auto-load is on and the empty view is off.
     * Error (3) disables refresh and shows an error whose retry calls the listener. Loading (4)
     * shows only when auto-load is off. Empty (5) enables refresh without spinning and shows the
     * no-data image.
     */
    private void updateViewState(int state){
        if (errorHintView == null) return;
        switch (state){
            case 1:
                updateRefresh(true, true);
                if (autoLoadEnabled && !emptyViewEnabled) return;
                errorHintView.hideHint();
                break;
            case 2:
                errorHintView.hideHint();
                errorHintView.showHint(() -> {});
                break;
            case 3:
                updateRefresh(false, true);
                errorHintView.hideHint();
                errorHintView.showError(() -> {
                    if (loadFailureListener != null)
                        loadFailureListener.onLoadFailure();
                });
                break;
            case 4:
                if (autoLoadEnabled) return;
                errorHintView.showLoading();
                break;
            case 5:
                updateRefresh(true, false);
                errorHintView.hideHint();
                errorHintView.showEmpty(() -> {}, DrawableIds.chef_no_data,"");
                break;
            default:
                break;
        }
    }

    public PageLoadManager bindConstraintLayout(YFYConstraintLayoutParent constraintLayoutParent) {
        errorHintView = constraintLayoutParent.getErrorHintView();
        return this;
    }

    /**
     * Copies the view's flags: isLoading sets updateMessageOnShow, isEmptyEnabled sets
     * emptyViewEnabled, and isRefreshing sets autoLoadEnabled. The view's hint replaces any hint
     * taken from bindConstraintLayout, so the last bind wins.
     */
    public PageLoadManager bindPageLoadView(YFYPageLoadView pageLoadView) {
        this.pageLoadView = pageLoadView;
        setUpdateMessageOnShow(pageLoadView.isLoading());
        setEmptyViewEnabled(pageLoadView.isEmptyEnabled());
        setAutoLoadEnabled(pageLoadView.isRefreshing());
        this.errorHintView = pageLoadView.getErrorHintView();
        return this;
    }

    public PageLoadManager setLoadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;
        return this;
    }

    public PageLoadManager setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    // 状态：1 正常，3 异常，4 加载中，5 无数据
    public void changeState(int state){
        switch (state){
            case 1: // 正常
                if (showLoadingDialog) dismissLoadingDialog();
                updateViewState(1);
                break;
            case 3: // 异常
                // The failure only stops the refresh and re-enables pulling; neither the error
                // view nor the dialog changes.
                if (autoLoadEnabled && pageLoadView != null) {
                    pageLoadView.setRefreshing(false);
                    updateRefresh(true, false);
                    return;
                }
                // The footer is hidden and the error view is not shown.
                if (emptyViewEnabled && pageLoadView != null){
                    pageLoadView.hideLoadMore();
                    return;
                }
                if (showLoadingDialog) {
                    // Forced to true so the dialog closes even if auto-dismiss was off, and it
                    // stays true afterwards.
                    autoDismiss = true;
                    dismissLoadingDialog();
                }
                updateViewState(state);
                break;
            case 4: // 加载中
                // Dialog mode shows the dialog instead of the hint view's loading state.
                if (showLoadingDialog){
                    showLoading();
                    break;
                }
                if (emptyViewEnabled) return;
                updateViewState(4);
                break;
            case 5:
                if (showLoadingDialog) dismissLoadingDialog();
                updateViewState(5);
                break;

            default:
                break;
        }
    }

    public void setLoadFailureListener(PageLoadManager.LoadFailureListener loadFailureListener) {
        this.loadFailureListener = loadFailureListener;
    }

    /**
     * Needs a bound page view; calling this before bindPageLoadView throws a NullPointerException.
     */
    public void setNextPage(Boolean nextPage) {
        pageLoadView.setIsNextPage(nextPage);
    }

    /**
     * Does nothing without a page view. It only ever turns refreshing on, and only when isLoading
     * and auto-load are both true.
     */
    public void updateRefresh(boolean enable, boolean isLoading) {
        if (pageLoadView == null) return;
        pageLoadView.setEnableRefresh(enable);
        if (isLoading && autoLoadEnabled) {
            pageLoadView.setRefreshing(true);
        }
    }

    /**
     * Returns false and shows a toast when the application reports no network.
     */
    public boolean checkNetwork() {
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            ToastUtils.getInstance().show("网络不可用");
            return false;
        }else return true;
    }

    public PageLoadManager clearErrorHintView() {
        this.errorHintView = null;
        return this;
    }

    public PageLoadManager setUpdateMessageOnShow(boolean updateMessageOnShow) {
        this.updateMessageOnShow = updateMessageOnShow;
        return this;
    }

    /**
     * Builds the dialog once with the loading message current at that moment, but does not show
     * it.
     */
    public BaseDialog getLoadingDialog() {
        if (loadingDialog != null) {
            return loadingDialog;
        }
        BaseDialog.Builder dialogBuilder = new BaseDialog.Builder(context, StyleIds.loading_dialog);
        dialogBuilder.setContentView(LayoutIds.dialog_message_tip);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setText(ViewIdConstants.dialog_message_tip, loadingMessage);
        loadingDialog = dialogBuilder.build();
        return loadingDialog;
    }

    public PageLoadManager setEmptyViewEnabled(boolean emptyViewEnabled) {
        this.emptyViewEnabled = emptyViewEnabled;
        return this;
    }

    public PageLoadManager setAutoLoadEnabled(boolean autoLoadEnabled) {
        this.autoLoadEnabled = autoLoadEnabled;
        return this;
    }

    public void dismissLoadingDialog() {
        // Dismisses only a showing dialog, and only while autoDismiss is true.
        if (loadingDialog != null && loadingDialog.isShowing() && autoDismiss) {
            loadingDialog.dismiss();
        }
    }

    public PageLoadManager setShowLoadingDialog(boolean showLoadingDialog) {
        this.showLoadingDialog = showLoadingDialog;
        return this;
    }

    /**
     * Calls showEmptyView on the page view directly, without touching the state or the dialog.
     */
    public void resetPageLoadView() {
        if (pageLoadView == null) return;
        pageLoadView.showEmptyView();
    }

    /**
     * A visible dialog gets new text only when updateMessageOnShow is false. A hidden dialog gets
     * the current text and is shown. With no dialog yet, one is built and shown.
     */
    public void showLoading() {
        if (!updateMessageOnShow && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setText(ViewIdConstants.dialog_message_tip, loadingMessage);
        } else if (loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.setText(ViewIdConstants.dialog_message_tip, loadingMessage);
            loadingDialog.show();
        }else if (loadingDialog == null){
            BaseDialog.Builder dialogBuilder = new BaseDialog.Builder(context, StyleIds.loading_dialog);
            dialogBuilder.setContentView(LayoutIds.dialog_message_tip);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setText(ViewIdConstants.dialog_message_tip, loadingMessage);
            loadingDialog = dialogBuilder.show();
        }
    }

    public interface LoadFailureListener {
        void onLoadFailure();
    }
}
