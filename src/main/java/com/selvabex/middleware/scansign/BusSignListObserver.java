/*
 * Receives the list of signing entries and stores it on the presenter, then continues the flow
 * through doSign with no data bytes. A server error or a transport failure stops the flow instead:
 * loading is dismissed, the state is reset, and an error dialog or message is shown.
 */
package com.selvabex.middleware.scansign;

import face.model.CallbackBean;

import com.selvabex.middleware.cert.entity.BusResSignData;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.utils.DialogUtils;

import java.util.List;

class BusSignListObserver extends DefaultCertObserver<List<BusResSignData>> {
    final ScanSignModel presenter;

    BusSignListObserver(ScanSignModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onServerError(CallbackBean<List<BusResSignData>> responseBean) {
        presenter.dismissLoading();
        presenter.resetState();
        DialogUtils.showErrorDialog(presenter.context, responseBean);
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        presenter.dismissLoading();
        presenter.resetState();
        presenter.showError(msg);
    }

    @Override
    public void setData(List<BusResSignData> busResSignData) {
        presenter.busSignList = busResSignData;
        // The list must be stored before doSign, because doSign takes only the presenter and null
        // bytes.
        ScanSignModel.doSign(presenter, null);
    }
}
