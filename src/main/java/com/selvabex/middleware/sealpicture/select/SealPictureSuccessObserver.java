/*
 * Handles each seal picture page response for the presenter, reaching directly into the
 * presenter's package-visible fields. On success, the base observer handles the response first,
 * with the loader. The new response is then kept, so the next request uses its URL and expand
 * content, and its pictures are appended to the grid.
 */
package com.selvabex.middleware.sealpicture.select;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.net.scanmiddle.GZCAScanMiddleObserver;

class SealPictureSuccessObserver extends GZCAScanMiddleObserver {
    final SealPictureSelectPresenter presenter;

    SealPictureSuccessObserver(SealPictureSelectPresenter presenter, PageLoadManager loader) {
        super(loader);
        this.presenter = presenter;
    }

    @Override
    public void onNoSupportAction(String msg) {

    }

    @Override
    public void onReLoad() {
        // Retries by sending the request through the presenter again.
        presenter.requestSealPictures();
    }

    @Override
    public void onPostFailure(ScanErrorCodeBean scanErrorCodeBean, String bodyData) {

    }

    @Override
    public void onSuccess(ScanResponseBody responseBody) {
        super.onSuccess(responseBody);

        // Replacing the stored response is what moves later requests to this response's post URL.
        presenter.responseBody = responseBody;
        presenter.pageLoadView.setData(
                presenter.items,
                presenter.appendPictures(
                        presenter.responseBody.getSealPictureObj().getSealPictureList()
                )
        );
        // Pull-to-refresh stays off after any page loads successfully.
        presenter.disableRefresh();
        LogUtil.logError(presenter.tag, GsonUtil.toJson(responseBody));
    }


}
