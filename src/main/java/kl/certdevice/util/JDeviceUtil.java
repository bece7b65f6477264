/*
 * Helpers around JDevice: quiet handle closing, filtering device lists by name, and splitting
 * null-separated name lists that arrive as bytes.
 */
package kl.certdevice.util;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kl.certdevice.JDevice;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.loader.ProviderLoader;

public class JDeviceUtil {

    public static void closeCryptoHandleQuietly(long uManagerHandle, long hCEDevHandle) {
        // A zero handle is treated as not open and skipped. Any DeviceException from closing is
        // discarded, so this can run in cleanup paths.
        if (hCEDevHandle != 0) {
            try {
                ProviderLoader.closeHandle(uManagerHandle, hCEDevHandle);
            }catch (DeviceException e){
            }
        }
    }

    public static List<JDevice> filterDevice(List<JDevice> jDeviceList, String devName, String appName, String containerName) {
        // A null list yields null, not an empty list.
        if (jDeviceList == null) return null;
        List<JDevice> filteredDeviceList = new ArrayList<>();
        // 不为 null 时才过滤，==null，全要
        for (JDevice jDevice: jDeviceList) {
            // A null filter argument matches any value, while a non-null one needs an exact,
            // case-sensitive match. filterDevice(list, null, null, null) therefore copies every
            // device.
            boolean equalToDevName = devName == null || Objects.equals(jDevice.getDevName(), devName);
            boolean equalToAppName = appName == null || Objects.equals(jDevice.getAppName(), appName);
            boolean equalToConName = containerName == null || Objects.equals(jDevice.getConName(), containerName);
            if (equalToDevName && equalToAppName && equalToConName) {
                filteredDeviceList.add(jDevice);
            }
        }
        return filteredDeviceList;
    }

    /**
     * 将以 \0 分隔、以 \0\0 结尾的字节数组切分为字符串数组，只取 \0\0 之前的第一段
     *
     * @param value 需要切割的字节数组
     * @return 切分后的字符串数组，无内容时为空数组
     */
    public static String[] unwrapSpecificToArray(byte[] value) {
        if (value == null) return new String[0];
        String valueStr = new String(value, Charset.forName("UTF-8"));
        // The bytes are decoded as UTF-8. For example, "a\0b\0\0" becomes "a\0b" and then ["a",
        // "b"]; anything after the first double null is ignored.
        String []valueStrArr = valueStr.split("\0\0");
        // An input that is only \0\0 splits into an empty array and is handled here.
        if (valueStrArr.length < 1) return new String[0];
        String[] providerStrArr = valueStrArr[0].split("\0");    // 防止 vendor=[]
        // Splitting an empty string yields one empty element, which counts as no names.
        if (providerStrArr.length == 1 && "".equals(providerStrArr[0])) {
            return new String[0];
        }if (providerStrArr.length < 1) return new String[0];
        else {
            return providerStrArr;
        }
    }

}
