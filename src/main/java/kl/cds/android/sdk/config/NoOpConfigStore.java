/*
 * ConfigStore whose flush, save and load all do nothing, serving as the fallback store for config
 * objects.
 */
package kl.cds.android.sdk.config;

import app.common.config.store.ConfigStore;
import kl.common.config.ConfigObj;

final class NoOpConfigStore implements ConfigStore {
    @Override
    public void flush() {

    }

    @Override
    public void save(ConfigObj configObj) {

    }

    @Override
    public void load(ConfigObj configObj) {

    }
}
