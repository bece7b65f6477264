/*
 * Marker annotation with no elements, allowed only on methods; runtime retention lets reflection
 * find it while the app runs.
 */
package com.selvabex.lib_common.third_social_platform.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ShareMethod {
}
