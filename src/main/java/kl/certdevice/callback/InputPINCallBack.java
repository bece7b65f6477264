package kl.certdevice.callback;

import kl.certdevice.JDevice;
import kl.certdevice.bean.DeviceInfo;
import kl.certdevice.bean.ReturnPINBean;
import kl.certdevice.constant.PINType;
import security.pki.x509.X509Cert;

/**
 * 输入pin回调函数
 */
public interface InputPINCallBack {
    /**
     * 初始化
     */
    String inputInitialUserPIN(JDevice device, String deviceType, DeviceInfo info);

    /**
     * 验证
     */
    ReturnPINBean inputPIN(JDevice device, DeviceInfo info, X509Cert signCert, X509Cert encryCert, PINType type);

}
