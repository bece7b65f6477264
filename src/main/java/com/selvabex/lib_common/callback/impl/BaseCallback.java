package com.selvabex.lib_common.callback.impl;

import com.selvabex.lib_common.callback.api.Callback;

/**
 * 回调抽象类
 */
public abstract class BaseCallback implements Callback{


    /**
     * 回调抽象方法
     * @param feature
     * @param result
     */
    public abstract void onResult(String feature , String result);

}
