/*
 * Contract for loading named configuration and reading string values by key.
 */
package com.selvabex.lib_common.config2;

public interface ConfigSource {

    public void load(String name);

    public String get(String key);


}
