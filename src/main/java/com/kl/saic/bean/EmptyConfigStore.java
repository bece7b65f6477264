/*
 * A ConfigStore whose load, save and flush do nothing. Device uses it as a fallback, so its
 * configuration stays in memory only.
 */
package com.kl.saic.bean;

import kl.common.config.ConfigObj;
import app.common.config.store.ConfigStore;

final class EmptyConfigStore implements ConfigStore {
    @Override
    public void load(ConfigObj cfgObj) {
    }

    @Override
    public void save(ConfigObj cfgObj) {
    }

    @Override
    public void flush() {
    }
}
