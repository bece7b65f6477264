/*
 * Marks a no-argument method that PermissionHelper calls by reflection when the request with the
 * code in value is fully granted.
 */
package com.selvabex.lib_common.base.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnPermissionGranted {
    int value();
}
