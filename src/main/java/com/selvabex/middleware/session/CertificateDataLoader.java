package com.selvabex.middleware.session;

import app.common.util.EmptyUtil;
import app.common.util.SharedPrefsUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.certificate.storage.CertBindDeviceDao;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.database.certbinddevice.CertBindDeviceSQLEntity;
import com.selvabex.middleware.region.CityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 启动时加载本地保存的证书相关数据（地区列表、证书绑定设备）
 */
public class CertificateDataLoader {

    /**
     * 取出上次从服务端取到并缓存的地区列表（ProvinceDataObserver 写入 "province_data_key"）
     */
    public static void loadAreaList() {
        String cached = SharedPrefsUtil.getInstance().get("province_data_key", "");
        // With no cache yet (empty default), areaList stays as it was. Malformed JSON makes Gson
        // throw.
        if (!EmptyUtil.isNullOrEmptyString(cached)) {
            UserSession.areaList = new Gson().fromJson(cached, new TypeToken<ArrayList<CityInfo>>() {
            }.getType());
        }
    }

    /**
     * 取出已保存的证书绑定设备标识
     */
    public static void loadCertBindDevice() {
        List<CertBindDeviceSQLEntity> devices = CertBindDeviceDao.getAllBindDevices();
        if (!EmptyUtil.isEmptyList(devices)) {
            // Only the first stored binding is used; any further rows are ignored.
            AppConstants.caName = devices.get(0).getCertBindDeviceId();
        } else {
            // none yet (the app's first start here): this device's binding is made once and kept;
            // it is the terminal the certificate SDK registers and every request's certBindDeviceId
            AppConstants.caName = UUID.randomUUID().toString();
            // Saved at once, so the next start reads the same id back instead of making a new one.
            CertBindDeviceDao.addBindDevice(AppConstants.caName);
        }
    }
}
