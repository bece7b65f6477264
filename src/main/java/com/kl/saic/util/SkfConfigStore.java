/*
 * Ties AbstractConfigStore to one file path given at construction; its encrypt and decrypt both
 * return null.
 */
package com.kl.saic.util;

import app.common.config.store.AbstractConfigStore;

final class SkfConfigStore extends AbstractConfigStore {

    SkfConfigStore(String filePath) {
        super(filePath);
    }

    @Override
    protected String encrypt(String content) {
        return null;
    }

    @Override
    protected String decrypt(String content) {
        return null;
    }
}
