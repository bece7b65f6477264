/*
 * Fetches INI-formatted text from two public endpoints and maps sections of it to beans. Each
 * method sends an empty parameter map, decodes the returned bytes as UTF-8, trims them, loads them
 * into an IniParser and reads named keys. Service addresses come from the CaInfo section. Upgrade
 * data and the skin package list both come from SOFT_PACKAGE_UPDATE: the main app from the
 * CertHelperAndroid section, and skins from every section whose name contains
 * "CertHelperAndroidSkin-". Parse failures are wrapped in SDK exceptions with a method-specific
 * error code.
 */
package kl.cds.android.sdk.impl.apiStub;

import android.text.TextUtils;

import app.text.ini.IniParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kl.cds.android.sdk.bean.ServiceAddress;
import kl.cds.android.sdk.bean.UpgradeInfo;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;
import kl.cds.android.sdk.exception.ImplParamsInValidErrorCode;
import kl.cds.android.sdk.exception.ParamsInValidException;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.cds.android.sdk.utils.LogCdsAndroidSdk;
import kl.cds.api.client.logic.constant.ApisURI;

public class PublicApiStub extends AbstractApi implements Api.IPublicApi{

    public PublicApiStub(CdsSdkExImpl cdsSdkEx) {
        super(cdsSdkEx);
    }

    @Override
    public ServiceAddress getServiceAddressInfo() throws CdsSdkException { //公开服务地址信息
        // A null or zero-length response gives null rather than an empty bean.
        byte[] result = networkOperator.sendForBytes(new HashMap(), ApisURI.SERVICES_ADDRESS_QUERY);
        if(result == null || result.length == 0)
            return null;

        IniParser reader = new IniParser();
        try{
            //utf-8
            String strReps = new String(result, "utf-8");
            strReps = strReps.trim();
            LogCdsAndroidSdk.d("公开服务地址：" + strReps);
            // A body that is only whitespace also gives null. getSoftwarePackageInfo has no such
            // check after trimming.
            if(TextUtils.isEmpty(strReps))
                return null;
            ServiceAddress serviceAddressEntity= new ServiceAddress();
            // The trimmed text is re-encoded with the platform default charset for the parser,
            // which is UTF-8 on Android.
            InputStream inputStream = new ByteArrayInputStream(strReps.getBytes());
            reader.load(inputStream);
            serviceAddressEntity.crldp = reader.getValue("CaInfo", "crldp");
            serviceAddressEntity.ocsp = reader.getValue("CaInfo", "ocsp");
            serviceAddressEntity.scep = reader.getValue("CaInfo", "scep");
            serviceAddressEntity.cacerts = reader.getValue("CaInfo", "cacerts");
            return serviceAddressEntity;
        }catch(IOException ioException){
            // IOException from decoding or loading is wrapped as
            // LOCAL_PARSE_PUBLIC_SERVER_INFO_ERROR.
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_PARSE_PUBLIC_SERVER_INFO_ERROR, ioException, false);
        }
    }


    @Override
    public UpgradeInfo getSoftwarePackageInfo() throws CdsSdkException {
        byte[] result = networkOperator.sendForBytes(new HashMap(), ApisURI.SOFT_PACKAGE_UPDATE);
        if(result == null || result.length == 0)
            return null;
        IniParser reader = new IniParser();
        try{
            //utf-8
            String strReps = new String(result, "utf-8");
            strReps = strReps.trim();
            LogCdsAndroidSdk.d("app更新信息：" + strReps);
            // The bean is built even when the expected section or keys are absent; each field gets
            // whatever getValue returns for a missing key.
            UpgradeInfo upgradeInfo = new UpgradeInfo();
            InputStream inputStream = new ByteArrayInputStream(strReps.getBytes());
            reader.load(inputStream);
            upgradeInfo.app_name = reader.getValue("CertHelperAndroid", "app_name");
            upgradeInfo.last_version = reader.getValue("CertHelperAndroid", "last_version");
            upgradeInfo.last_upload_package = reader.getValue("CertHelperAndroid", "last_upload_package");
            upgradeInfo.md = reader.getValue("CertHelperAndroid", "md");
            upgradeInfo.ip = reader.getValue("CertHelperAndroid", "ip");
            upgradeInfo.port = reader.getValue("CertHelperAndroid", "port");
            upgradeInfo.protocol = reader.getValue("CertHelperAndroid", "protocol");
            upgradeInfo.descript = reader.getValue("CertHelperAndroid", "descript");
            // forceUpdate is true only for the exact text "true"; "TRUE", "1" or a missing key all
            // give false.
            upgradeInfo.forceUpdate="true".equals(reader.getValue("CertHelperAndroid", "forceUpdate"))?true : false;
            // The INI key "logo" fills apkLogo.
            upgradeInfo.apkLogo = reader.getValue("CertHelperAndroid", "logo");

            return upgradeInfo;
        }catch(IOException ioException){
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_PARSE_UPDATE_INFO_ERROR, ioException, false);
        }
    }

    @Override
    public List<UpgradeInfo> getSoftwareSkinPackageInfoList() throws ParamsInValidException {
        // A null or empty response yields an empty list.
        byte[] result = networkOperator.sendForBytes(new HashMap(), ApisURI.SOFT_PACKAGE_UPDATE);
        if(result == null || result.length == 0)
            return new ArrayList<>();
        IniParser reader = new IniParser();
        try{
            //utf-8
            String strReps = new String(result, "utf-8");
            strReps = strReps.trim();
            LogCdsAndroidSdk.d("皮肤包信息：" + strReps);
            InputStream inputStream = new ByteArrayInputStream(strReps.getBytes());
            reader.load(inputStream);
            List<UpgradeInfo> skinListUpgradeInfo = new ArrayList<>();
            // Section names are listed by reading the parser's private "sections" field through
            // reflection, cast to a map of section name to key/value map. If that field is absent,
            // NoSuchFieldException ends in the catch below.
            Field feildHashMap = reader.getClass().getDeclaredField("sections");
            feildHashMap.setAccessible(true);
            Map<String, HashMap<String, String>> sectionMap = (Map<String, HashMap<String, String>>)feildHashMap.get(reader);
            Set<String> sectionKeys = sectionMap.keySet();
            for(String sectionName : sectionKeys){
                // The match uses contains, not a prefix check. "CertHelperAndroidSkin-blue"
                // matches, while the plain "CertHelperAndroid" section does not. List order
                // follows the map's key iteration order.
                if(sectionName.contains("CertHelperAndroidSkin-")){
                    UpgradeInfo upgradeInfo = new UpgradeInfo();
                    upgradeInfo.app_name = reader.getValue(sectionName, "app_name");
                    upgradeInfo.last_version = reader.getValue(sectionName, "last_version");
                    upgradeInfo.last_upload_package = reader.getValue(sectionName, "last_upload_package");
                    upgradeInfo.md = reader.getValue(sectionName, "md");
                    upgradeInfo.ip = reader.getValue(sectionName, "ip");
                    upgradeInfo.port = reader.getValue(sectionName, "port");
                    upgradeInfo.protocol = reader.getValue(sectionName, "protocol");
                    upgradeInfo.descript = reader.getValue(sectionName, "descript");
                    // Same rule as the main package: only the exact text "true" sets forceUpdate.
                    upgradeInfo.forceUpdate="true".equals(reader.getValue(sectionName, "forceUpdate"))?true : false;
                    upgradeInfo.apkLogo = reader.getValue(sectionName, "logo");
                    skinListUpgradeInfo.add(upgradeInfo);
                }
            }
            return skinListUpgradeInfo;
        }catch(IOException | IllegalAccessException | NoSuchFieldException ioException){
            throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_PARSE_SKIN_INFO_ERROR, ioException, false);
        }
    }
}
