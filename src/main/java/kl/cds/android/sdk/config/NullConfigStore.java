/*
 * Hands out one shared NoOpConfigStore instance, created once when the class loads, to every
 * caller.
 */
package kl.cds.android.sdk.config;

import app.common.config.store.ConfigStore;

public class NullConfigStore {
    private static final ConfigStore  NULL_CONFIG_STORE=new NoOpConfigStore();
    public static ConfigStore getNullConfigStore(){
        return NULL_CONFIG_STORE;
    }
}
