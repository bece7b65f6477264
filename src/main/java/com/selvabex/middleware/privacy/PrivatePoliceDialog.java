/*
 * Confirmation dialog with two buttons and a tip text whose bracketed titles become tappable
 * links. The builder sets the layout. Callers must then call setListener, which wires both buttons
 * and styles the tip; until then the buttons do nothing. Tapping a title runs one of the two click
 * spans, and each span calls back openWebPage to start WebViewTextActivity. Either button reports
 * to the listener, if one is set, and then dismisses the dialog.
 */
package com.selvabex.middleware.privacy;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;
import app.ui.dialog.BaseDialog;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.StringResourceIds;
import com.selvabex.middleware.callback.TwoStepListener;
import com.selvabex.middleware.ui.WebViewTextActivity;

public class PrivatePoliceDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Receives the button result. It stays null until setListener runs, and while it is null a
     * click only dismisses.
     */
    private TwoStepListener listener;

    public PrivatePoliceDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Finds the first and last 《…》 pairs in the tip and covers each pair, brackets included, with
     * a click span and colours. For example, a tip A《X》B《Y》 gives index1=1, index2=3, index3=5 and
     * index4=7, so the spans cover [1,4) and [5,8). The tip must hold both kinds of bracket: a
     * missing one gives an index of -1 and setSpan throws. With only one pair, both spans land on
     * the same range.
     */
    private void applyPoliceLinks(TextView targetView) {

        String tip = getContext().getString(StringResourceIds.private_police_tip);
        int index1 = tip.indexOf("《");
        int index2 = tip.indexOf("》");
        int index3 = tip.lastIndexOf("《");
        int index4 = tip.lastIndexOf("》");
        LogUtil.logError("PrivatePoliceDialog", "第一个《位置：" + index1 + "\t第二个》位置：" + index2 + "\t第三个《位置：" + index3 + "\t第四个》位置：" + index4);

        // The last 《》 pair links to the privacy policy, the first one to the user agreement
        SpannableStringBuilder str = new SpannableStringBuilder(tip);
        addLinkSpan("PRIVATE_POLICE_TYPE", str, index3, index4 + 1);
        addLinkSpan("USER_POLICE_TYPE", str, index1, index2 + 1);

        targetView.setText(str);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        targetView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shared by both click spans: it passes the page address under main_url and an empty goBack to
     * WebViewTextActivity.
     */
    void openWebPage(String url) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("main_url", url);
        bundle1.putString("goBack", "");
        IntentNavigator.startActivity(getContext(), WebViewTextActivity.class, bundle1);
    }

    /**
     * type picks the click span, and any value other than PRIVATE_POLICE_TYPE gets the user
     * agreement span. index2 is exclusive, which is why callers pass the closing bracket's index
     * plus one.
     */
    private void addLinkSpan(String type, SpannableStringBuilder str, int index1, int index2) {
        str.setSpan("PRIVATE_POLICE_TYPE".equals(type) ? new PrivatePoliceClickSpan(this) : new UserPoliceClickSpan(this),
                index1, index2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        str.setSpan(new BackgroundColorSpan(Color.parseColor("#ffffffff")), index1, index2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#FF03A9F4")), index1, index2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    public void setListener(TwoStepListener listener) {
        this.listener = listener;
        // findView needs the content view that the builder set, so this can only run on a built
        // dialog.
        findView(MiddlewareViewIds.bt_submit).setOnClickListener(this);
        findView(MiddlewareViewIds.bt_cancel).setOnClickListener(this);

        applyPoliceLinks((TextView) findView(MiddlewareViewIds.tvPrivatePoliceTip));
    }

    @Override
    public void onClick(View v) {

        if (!EmptyUtil.isEmpty(listener)) {
            if (v.getId() == MiddlewareViewIds.bt_submit) {
                listener.onFirstStep();
            } else if (v.getId() == MiddlewareViewIds.bt_cancel) {
                listener.onSecondStep();
            }
        }

        // Any click dismisses, even when no listener is set.
        dismiss();
    }

    public static class PrivatePoliceDialogBuilder extends BaseDialog.Builder {

        public PrivatePoliceDialogBuilder(Context context) {
            super(context);
            // The layout is set in the constructor, so every built dialog has the views that
            // setListener looks up.
            setupLayout();
        }

        private void setupLayout() {
            setContentView(ItemIds.dialog_private_police);
        }

        @Override
        protected PrivatePoliceDialog createDialog() {
            return new PrivatePoliceDialog(params.context, params.theme);
        }
    }
}
