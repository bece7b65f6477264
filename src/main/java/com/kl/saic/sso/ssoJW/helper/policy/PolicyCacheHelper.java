/*
 * Helpers around the SSL proxy policy. One clears the stored policy and status port in
 * StorageManager. The others support testing by loading a policy from a text file in a fixed
 * folder on external storage. testLcoalPolicy reads that file through getTestPolicy, which also
 * writes the current policy, with a write time, to a backup file. When a test policy exists,
 * testLcoalPolicy pushes it into the proxy client and takes the server IP and port from its first
 * parsed app. Failures are logged, not thrown.
 */
package com.kl.saic.sso.ssoJW.helper.policy;

import android.text.TextUtils;

import app.logger.LiteSdkLog;
import app.storage.StorageManager;

import com.kl.saic.sso.ssoJW.bean.CertApp;
import com.selladex.sdk.ProxyProfile;
import com.selladex.sdk.proxy.ProxyClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.List;

public class PolicyCacheHelper {
    public static void resetProxyPolicyCache() {
        // Both keys are overwritten with empty strings rather than removed.
        StorageManager.getInstance().put("SSL_POLICY", "");
        StorageManager.getInstance().put("LOCAL_STATUS_PORT", "");
    }

    /**
     * 读取本地测试policy，并备份当前policy
     */
    private static String getTestPolicy(String sCurPolicy) {
        // Nothing is read or written unless this folder exists; otherwise the method returns null.
        File folder = new File("/sdcard/acme_jw_proxy_test");
        String result = null;
        try {
            if (folder.exists()) {
                String TEST_FILE_PATH = "/sdcard/acme_jw_proxy_test"
                        + "/testPolicy.txt";
                String TEST_FILE_BAK_PATH = "/sdcard/acme_jw_proxy_test"
                        + "/originPolicy.txt";
                File fileTest = new File(TEST_FILE_PATH);
                File fileBak = new File(TEST_FILE_BAK_PATH);
                if (fileTest.exists()) {
                    // 以byte流的方式打开文件 testPolicy.txt
                    FileInputStream fis = new FileInputStream(fileTest);
                    // 逐行读取
                    InputStreamReader inputStreamReader = new InputStreamReader(fis);
                    BufferedReader reader = new BufferedReader(inputStreamReader);
                    String line = "";
                    StringBuilder sb = new StringBuilder();
                    // Each line is re-joined with "\n", so the result always ends with a newline
                    // and CRLF line endings become LF.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    result = sb.toString();
                    reader.close();
                    fis.close();
                }

                if (!fileBak.exists()) {// 不存在，创建
                    fileBak.createNewFile();
                }
                // 将当前policy写到originPolicy.txt
                FileWriter fileWriter = new FileWriter(TEST_FILE_BAK_PATH, false);
                BufferedWriter bw = new BufferedWriter(fileWriter);
                bw.write("write file time=" + new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()) + "\n" + sCurPolicy);
                bw.close();
                // result is still null here if testPolicy.txt is missing, even though the backup
                // was written.
                return result;
            }
        } catch (Exception e) {
            // After an exception the method returns result as it stood: null if reading had not
            // finished, or the test policy if only the backup write failed.
            LiteSdkLog.debug("read test policy error,exist!");
        }
        return result;
    }

    /**
     * 测试专用
     *
     * @param client
     */
    public static ProxyProfile testLcoalPolicy(ProxyClient client, String sCurPolicy) {
        ProxyProfile profile = new ProxyProfile("Default-ZHJW-SSL");
        try {
            String testPolicy = getTestPolicy(sCurPolicy);
            // Without a non-empty test policy, the profile is returned with no server address set.
            if (!TextUtils.isEmpty(testPolicy)) {
                LiteSdkLog.warn("Warning:use local test Policy rather than cds policy!"
                        + testPolicy);
                client.setConfigValue("Policy", testPolicy);
                List<CertApp> apps = PolicyParseHelper.getAppInfo(PolicyParseHelper.parseAppSSLPolicy(testPolicy), null);
                // Only the first parsed app supplies the address; an empty list throws, is logged,
                // and the profile is returned as built so far.
                profile.mServerIp = apps.get(0).serverIP;
                profile.mServerPort = apps.get(0).serverPort;
            }
        } catch (Throwable e) {
            LiteSdkLog.error("try use local policy failed!");
        }
        return profile;
    }
}
