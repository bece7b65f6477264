/*
 * Hosts the certificate picker in a dialog and hands its logic to a CertSelectPresenter.
 * initContent must run first, since it creates the presenter and binds it to the page-load view.
 * loadData then shows the first page, stores the TwoStepListener and wires the submit and cancel
 * buttons. Each click goes back to the presenter along with the dialog, so the presenter can
 * dismiss it, and handleEvent forwards outside results to it.
 */
package com.selvabex.middleware.certselect;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.ui.dialog.BaseDialog;

import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.callback.TwoStepListener;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

import java.util.Map;

/**
 * <pre>
 * desc   :选择证书
 * </pre>
 */
public class CertSelectDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    private TwoStepListener listener;
    private YFYPageLoadView pageLoadView;
    private CertSelectPresenter presenter;

    public CertSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initContent() {
        pageLoadView = findView(MiddlewareViewIds.yfyPageLoadView);
        presenter = new CertSelectPresenter();
        presenter.bindView(pageLoadView);
        setOnDismissListener(this);
    }

    public void handleEvent(ApiResult event) {
        presenter.applyResultFlag(event);
    }

    /**
     * The first flag reaches the presenter as dismissAfterSubmit, which decides whether a submit
     * also closes the dialog.
     */
    public void loadData(boolean initialLoad,
                         BaseWangBanNewMorePage<CertItemResponseBean> certListBaseWangBanNewMorePage,
                         Map<String, Object> params,
                         TwoStepListener listener) {
        this.listener = listener;
        presenter.loadData(initialLoad, certListBaseWangBanNewMorePage, params);
        setOnClickListener3(MiddlewareViewIds.btSubmit, this);
        setOnClickListener3(MiddlewareViewIds.btCancel, this);
    }

    @Override
    public void onClick(View v) {
        presenter.handleButtonClick(v, listener, this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    /**
     * createDialog builds a CertSelectDialog from the builder's context and theme, and
     * setSelectLayout sets the picker layout as the content view.
     */
    public static class Builder extends BaseDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected BaseDialog createDialog() {
            return new CertSelectDialog(params.context, params.theme);
        }

        public BaseDialog.Builder setSelectLayout() {
            setContentView(ItemIds.dialog_select_cert);
            return this;
        }
    }
}
