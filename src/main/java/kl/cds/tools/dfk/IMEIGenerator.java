package kl.cds.tools.dfk;

/**
 *    根据 IMEI 生成签名
 * */

public class IMEIGenerator implements IDFKGenerator {

    @Override
    public byte[] generator() {
        DeviceManager dm = new DeviceManager();
        String imei = dm.getIMEI();
        // getIMEI can return null, in which case null is returned here.
        return imei == null ? null : imei.getBytes();
    }
}
