package com.selvabex.lib_common.di.component;

import com.selvabex.lib_common.third_social_platform.core.SocialPlatformTarget;

/**
 * Entry point for injecting SocialPlatformTarget; backed by DaggerSocialComponent.
 */
public interface SocialComponent {
    void inject(SocialPlatformTarget target);
}
