/*
 * Mutable settings for a prompt dialog, built on ThemeConfig, whose fields an application-grid
 * cell also reads through alias getters. Most setters return this for chaining, but setTitle,
 * setDescription and setCancelable return void and end a chain. The aliases share storage rather
 * than copying it. setTitle feeds getTitle and getAvatar, setForceShow feeds isShowDes and
 * setDismissOnTouch feeds isShowAvatar. retryCount doubles as the background.
 */
package com.selvabex.middleware.prompt;

import com.selvabex.lib_common.base.theme.ThemeConfig;

/**
 * 弹窗配置类
 */
public class PromptConfig extends ThemeConfig {

    private String title;
    private String description;
    private String confirmText;
    private int retryCount;
    private boolean isCancelable;
    private boolean forceShow;
    private boolean dismissOnTouch;
    private boolean showIcon;
    private int topMargin;
    private int bottomMargin;
    private boolean lastRow;

    public PromptConfig setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public PromptConfig setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
        return this;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public PromptConfig setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PromptConfig setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        return this;
    }

    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public PromptConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public boolean isDismissOnTouch() {
        return dismissOnTouch;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    /**
     * The cell's background drawable, kept in retryCount (see HomePresenter.buildAppGrid).
     */
    public PromptConfig setBackgroundRes(int backgroundRes) {
        // Shares the retryCount field: after setBackgroundRes(r) and then setRetryCount(3),
        // getBackground returns 3, so set only one of the two meanings on each object.
        return setRetryCount(backgroundRes);
    }

    public PromptConfig setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        return this;
    }

    public PromptConfig setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
        return this;
    }

    public PromptConfig setLastRow(boolean lastRow) {
        this.lastRow = lastRow;
        return this;
    }

    /*
     * What the application cell's binding reads, under the names it reads them: the picture is the
     * title, the renewal mark the forceShow flag, the name the description, and an app cell (one
     * that reacts to a touch) shows its picture.
     */
    public String getAvatar() {
        return title;
    }

    public boolean isShowDes() {
        return forceShow;
    }

    public int getBackground() {
        return getRetryCount();
    }

    public int[] getPadding() {
        // Returns the widths array inherited from ThemeConfig under the name the cell binding
        // reads.
        return getWidths();
    }

    public String getDescriptionText() {
        return description;
    }

    public boolean isShowAvatar() {
        return dismissOnTouch;
    }
}
