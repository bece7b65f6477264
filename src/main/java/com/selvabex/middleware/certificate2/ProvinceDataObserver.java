/*
 * Receives the province and city list. When cacheKey is null or empty, it saves the list as JSON
 * under "province_data_key" and in UserSession.areaList, then passes it to the callback.
 */
package com.selvabex.middleware.certificate2;

import java.util.ArrayList;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.SharedPrefsUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.region.CityInfo;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;

final class ProvinceDataObserver extends WangBanNewObserver<ArrayList<CityInfo>> {
    final String cacheKey;
    final ResultCallback callback;

    ProvinceDataObserver(PageLoadManager pageLoadManager, String cacheKey, ResultCallback callback) {
        super(pageLoadManager);
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ArrayList<CityInfo> t) {
        // With a non-empty cacheKey nothing is stored, but the list still goes to the callback
        // below.
        if (EmptyUtil.isNullOrEmptyString(cacheKey)) {
            SharedPrefsUtil.getInstance().put("province_data_key", GsonUtil.toJson(t));
            UserSession.areaList = t;
        }
        if (callback != null) callback.onSuccess(t);
    }
}
