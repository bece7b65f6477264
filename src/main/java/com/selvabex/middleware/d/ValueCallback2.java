/*
 * Callback with two methods: one takes a single value, the other takes a value plus an extra of a
 * second type.
 */
package com.selvabex.middleware.d;

public interface ValueCallback2<T, V> {

    // 纯T类型返回
    void onValue(T t);

    // 额外一个T之外的返回
    void onValueWithExtra(T t, V extra);
}
