/*
 * Holds one asset-backed config source and publishes the most recently constructed manager through
 * a static field, so getInstance returns null until a manager has been built with a context.
 */
package com.selvabex.lib_common.config2;

import android.content.Context;

//配置加载的管理类
public class ConfigManager {

    private ConfigSource source;              //设置设置数据的读取方式
    public static ConfigManager instance;

    public ConfigManager(Context context) {
        this.source=new AssetConfigSource(context);
        instance=this;               //指向自己
    }

    public static ConfigManager getInstance() {
        return instance;          //返回该ConfigManager对象
    }

    public ConfigSource getSource() {     //返回的是加载数据的类
        return source;
    }
}
