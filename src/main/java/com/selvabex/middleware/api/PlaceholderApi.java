package com.selvabex.middleware.api;

/**
 * 占位
 */
public interface PlaceholderApi {
}
