/*
 * Handles the picture-code response for LoginPresenter: it shows the image, then stores the
 * response token in the global AppConstants.pictureCodeToken, replacing any earlier token so only
 * the latest code's token is kept.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.member.PictureCodeResponseBean;

class PictureCodeObserver extends WangBanNewObserver<PictureCodeResponseBean> {
    final LoginPresenter presenter;

    PictureCodeObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PictureCodeResponseBean _t) {
        presenter.showPictureCode(_t);

        AppConstants.pictureCodeToken = _t.getToken();
    }
}
