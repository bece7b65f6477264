package com.selvabex.lib_common.net.api;

/**
 * Retrofit service of the app's sign-in server, created from the shared Retrofit instance.
 */
public interface AuthService {
}
