package com.selvabex.middleware.session;

import app.common.util.EmptyUtil;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.certificate.storage.CertBindDeviceDao;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.database.certbinddevice.CertBindDeviceSQLEntity;
import com.selvabex.middleware.di.AppComponentHolder;

import java.util.List;

/**
 * 启动时加载证书相关数据（地区列表、证书绑定设备）
 */
public class CertificateDataLoader {

    /**
     * 地区列表为空时从服务端加载，结果由 ProvinceDataObserver 写入 UserSession.areaList
     */
    public static void loadAreaList() {
        if (EmptyUtil.isEmpty(UserSession.areaList)) {
            CertRequests.loadAreaList(AppComponentHolder.getInstance().getComponent().getServiceH(), "",
                    (PageLoadManager) null, (ResultCallback) null);
        }
    }

    /**
     * 取出已保存的证书绑定设备标识
     */
    public static void loadCertBindDevice() {
        List<CertBindDeviceSQLEntity> devices = CertBindDeviceDao.getAllBindDevices();
        if (!EmptyUtil.isEmptyList(devices)) {
            AppConstants.certBindDeviceId = devices.get(0).getCertBindDeviceId();
        }
    }
}
