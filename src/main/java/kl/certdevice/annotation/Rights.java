/*
 * Marks a method with one RightsType value, kept at run time so reflection can read it from the
 * method.
 */
package kl.certdevice.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kl.certdevice.constant.RightsType;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Rights {
    RightsType value();
}
