package com.selvabex.lib_common.third_social_platform.core;

import com.selvabex.lib_common.net.api.AuthService;

/**
 * A screen that talks to a social platform; the social component injects the sign-in service.
 */
public class SocialPlatformTarget {

    /**
     * Package-private so the members injector in this package can set it. Null until injection
     * runs.
     */
    AuthService client;

    public AuthService getClient() {
        return client;
    }
}
