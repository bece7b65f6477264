package com.selvabex.lib_common.callback.api;

/**
 * 回调接口
 *
 */
public interface Callback {
}
