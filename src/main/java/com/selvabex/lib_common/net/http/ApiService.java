package com.selvabex.lib_common.net.http;

/**
 * Description: 访问网络接口 API
 */
public interface ApiService {
}
