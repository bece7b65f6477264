/*
 * Holds the API client's connection settings (service and public protocols, domain, host, ports,
 * base path, timeouts, a ciphered PSK id and an IP/port mode flag) as public fields with defaults,
 * and exposes them through ApiClientConfig getters. The constructor stores the given ConfigStore
 * and then runs the inherited init. Most setters assign a field and at once call save, so each
 * change is written separately through the store that getCfgStore returns.
 */
package kl.cds.android.sdk.config;

import app.monitor.Preconditions;

import app.client.config.ApiClientConfig;
import app.common.config.store.ConfigStore;
import kl.cds.android.sdk.utils.LogCdsAndroidSdk;
import kl.cds.api.client.logic.constant.Protocol;
import kl.common.config.ConfigObj;

public class ApiClientCfg extends ConfigObj implements ApiClientConfig {
    private static final long serialVersionUID = 1L;
    private ConfigStore configStore = null;

    /**
     * Field initializers have already run when this body starts, so the defaults below are in
     * place before super.init(). The store is assigned first so that any getCfgStore call during
     * init returns it rather than the no-op store.
     */
    public ApiClientCfg(ConfigStore configStore) {
        Preconditions.checkNotNull(configStore,"configStore");
        this.configStore=configStore;
        LogCdsAndroidSdk.d("read api config start");
        super.init();
        LogCdsAndroidSdk.d("read api config success,protocol="+serviceProtocol);
    }

    /**
     * Turns any exception from save() into an unchecked RuntimeException, so setters need no
     * throws clause. The field has already been changed when this throws, so the in-memory value
     * and the stored one can then differ.
     */
    private void saveQuietly(){
        try {
            save();
        } catch (Exception ex) {
            throw new RuntimeException("配置写入文件失败",ex);
        }
    }

    @Override
    public String getCipheredPskId() {
        return cipheredPskId;
    }

    @Override
    public int getConnectTimeOut() {
        return connectTimeOut;
    }

    public long getDefendDosTime() {
        return defendDosTime;
    }

    @Override
    public String getPublicServicePort() {
        return publicServicePort;
    }

    @Override
    public Protocol getPublicServiceProtocol() {
        return publicServiceProtocol;
    }

    @Override
    public int getReadTimeOut() {
        return readTimeOut;
    }

    @Override
    public String getServiceBasePath() {
        return serviceBasePath;
    }
    public String getServiceDomain() {
        return serviceDomain;
    }

    @Override
    public String getServiceHost() {
        return serviceHost;
    }

    @Override
    public String getServicePort() {
        return servicePort;
    }

    @Override
    public Protocol getServiceProtocol() {
        return serviceProtocol;
    }

    public boolean isIPPortMode() {
        return isIPPortMode;
    }

    public void setCipheredPskId(String cipheredPskId) {
        this.cipheredPskId = cipheredPskId;
        saveQuietly();
    }

    public void setConnectTimeOut(int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
        saveQuietly();
    }

    /**
     * Unlike the other setters, this only changes the in-memory value and triggers no save.
     */
    public void setDefendDosTime(long defendDosTime) {
        this.defendDosTime = defendDosTime;
    }

    public void setIPPortMode(boolean IPPortMode) {
        isIPPortMode = IPPortMode;
        saveQuietly();
    }
    public void setPublicServicePort(String publicServicePort) {
        this.publicServicePort = publicServicePort;
        saveQuietly();
    }
    public void setPublicServiceProtocol(Protocol publicServiceProtocol) {
        this.publicServiceProtocol = publicServiceProtocol;
        saveQuietly();
    }

    public void setReadTimeOut(int readTimeOut) {
        this.readTimeOut = readTimeOut;
        saveQuietly();
    }
    public void setServiceBasePath(String serviceBasePath) {
        this.serviceBasePath = serviceBasePath;
        saveQuietly();
    }

    public void setServiceDomain(String serviceDomain) {
        this.serviceDomain = serviceDomain;
        saveQuietly();
    }

    @Override
    public void setServiceHost(String serviceHost) {
        this.serviceHost = serviceHost;
        saveQuietly();
    }

    @Override
    public void setServicePort(String servicePort) {
        this.servicePort = servicePort;
        saveQuietly();
    }

    public void setServiceProtocol(Protocol serviceProtocol) {
        this.serviceProtocol = serviceProtocol;
        saveQuietly();
    }


    public Protocol serviceProtocol = Protocol.HTTP;
    /**
     * Copies the value serviceProtocol has at construction (HTTP); later changes to
     * serviceProtocol do not carry over to this field.
     */
    public Protocol publicServiceProtocol = serviceProtocol;
	public String serviceDomain ="localhost";
    public String serviceHost ="127.0.0.1";
    public String servicePort ="8888";
    public String publicServicePort ="8889";
	public String serviceBasePath="";

    /**
     * Evaluated in int arithmetic, 1000*60*5 = 300000, then widened to long.
     */
    public long defendDosTime=1000*60*5;
    public int connectTimeOut =30000;
    public int readTimeOut =30000;
    public String cipheredPskId="";

    public boolean isIPPortMode = true;

    @Override
    public void verifyConfig() {

    }
    /**
     * Falls back to the shared no-op store whenever configStore is null, for example if it is read
     * before the constructor body has assigned it.
     */
    @Override
    public ConfigStore getCfgStore() {
        return (configStore ==null)?NullConfigStore.getNullConfigStore(): configStore;
    }
}
