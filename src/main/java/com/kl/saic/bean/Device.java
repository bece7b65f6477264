/*
 * Device configuration linked to a ConfigStore through ConfigObj. It has four public fields with
 * defaults and accessors, a store fixed at construction, and a do-nothing fallback store for when
 * none is set.
 */
package com.kl.saic.bean;

import kl.common.config.ConfigObj;
import app.common.config.store.ConfigStore;

public class Device extends ConfigObj {

    private static final long serialVersionUID = -7753881453871045456L;

    public String      DevInfoType     = "";
    public String      RandType        = "";   //Random number type
    public int         MultiProcSupport= 0;
    public int         VerifyKeyPair   = 0;

    public String getDevInfoType() {
        return DevInfoType;
    }

    public int getMultiProcSupport() {
        return MultiProcSupport;
    }

    public String getRandType() {
        return RandType;
    }

    public int getVerifyKeyPair() {
        return VerifyKeyPair;
    }

    public void setDevInfoType(String devInfoType) {
        DevInfoType = devInfoType;
    }

    public void setMultiProcSupport(int multiProcSupport) {
        MultiProcSupport = multiProcSupport;
    }

    public void setRandType(String randType) {
        RandType = randType;
    }

    public void setVerifyKeyPair(int verifyKeyPair) {
        VerifyKeyPair = verifyKeyPair;
    }

    /**
     * This field is transient, so a deserialized Device has it null and getCfgStore falls back to
     * the shared empty store.
     */
    private transient ConfigStore cfgStore;

    public Device(ConfigStore cfgStore){
        this.cfgStore = cfgStore;
        // cfgStore is assigned before init(), so anything init() reaches through getCfgStore sees
        // the given store.
        init();
    }

    @Override
    protected ConfigStore getCfgStore() {
        return cfgStore == null ? StoreHolder.getStore(): cfgStore;
    }

    @Override
    public void verifyConfig() {

    }

    /**
     * As a holder class, it creates the shared EmptyConfigStore only when getStore is first
     * called.
     */
    static class StoreHolder{
        private static final ConfigStore store = new EmptyConfigStore();

        public static ConfigStore getStore() {
            return store;
        }
    }

}
