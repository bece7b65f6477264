/*
 * Caches the fetched city list on EnterpriseCertActivity as cachedCertTypes. On error the message
 * is shown and the previous cache is kept.
 */
package com.selvabex.modulecertificate.apply;

import java.util.ArrayList;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.region.CityInfo;

class CertListCallback implements ResultCallback<ArrayList<CityInfo>> {

    final EnterpriseCertActivity presenter;

    CertListCallback(EnterpriseCertActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMessage) {
        CallbackUtils.showError(this, errorMessage);
    }

    @Override
    public void onSuccess(ArrayList<CityInfo> cityList) {
        presenter.cachedCertTypes = cityList;
    }

}
