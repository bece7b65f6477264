/*
 * Marks a field to receive the view with the given id; runtime retention lets reflection find it.
 */
package com.selvabex.lib_common.base.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindView {
    /**
     * 控件对应的id
     */
    int value();
}
