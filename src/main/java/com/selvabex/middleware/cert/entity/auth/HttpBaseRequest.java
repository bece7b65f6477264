package com.selvabex.middleware.cert.entity.auth;

import java.io.Serializable;

/**
 * 识别请求体的基类
 */
public class HttpBaseRequest implements Serializable {
}
