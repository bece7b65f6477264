/*
 * Runtime-retained method annotation. DispatchHandler copies its strings into RequestConfig as
 * watched keys.
 */
package app.sso.interceptor.proxy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Watch {
    String[] value();
 }
