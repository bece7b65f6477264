/*
 * Method annotation kept at runtime. Its value lists parameter names in call order, and
 * ServiceLogger reads it reflectively to label and mask logged arguments.
 */
package app.log;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义注解，方法参数记录日志
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodParams {
    String[] value();
}
