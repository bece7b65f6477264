/*
 * Logs a service method's inputs and result by reflection. logServiceCall finds its caller's stack
 * frame, loads that class and reads the MethodParams names of every declared method with the
 * caller's name. Names pair with the passed values by position, and pin- or password-like values
 * are masked. One or more extra trailing values mean the last one is logged as the result. Output
 * goes to LiteSdkLog.debug between start and end marker lines, and failures become an "Error
 * stackTrace" line instead of an exception.
 */
package app.log;

import android.os.Build;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

import app.logger.LiteSdkLog;
import app.sso.model.ApiResult;

public class ServiceLogger {
    /**
     * Finds the frame just below the first method whose name contains "logServiceCall", taken as the
     * logging caller.
     */
    private static StackTraceElement findCallerFrame() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (int i = 0; i < stackTrace.length; i++) {
            StackTraceElement stack = stackTrace[i];
            if (stack.getMethodName().contains("logServiceCall")) {
                // Frame i is logServiceCall itself, so i + 1 is the method that called it.
                return stackTrace[i + 1];
            }
        }
        return null;
    }

    private static String describe(Object object) {
        if (object instanceof ApiResult) {
            ApiResult resultBean = (ApiResult) object;
            return "code=" + resultBean.getCode() + ";content=" + resultBean.getMessage();
        }
        // A null argument throws NullPointerException here, and logServiceCall's catch reports it
        // in place of a result line.
        return object.toString();
    }

    public static void logServiceCall(Object... params) {
        StackTraceElement frame = findCallerFrame();
        if (frame != null) {
            String methodName = frame.getMethodName();
            String className = frame.getClassName();
            try {
                // 通过注解获取输入参数数据
                Class<?> aClass = Class.forName(className);
                Method[] declaredMethods = aClass.getDeclaredMethods();
                LiteSdkLog.debug("######### sso service log " + className + "," + methodName + "#############");
                for (Method declaredMethod : declaredMethods) {
                    // Matching is by name only, so each overload of the caller that carries
                    // MethodParams logs its own block against the same values.
                    if (declaredMethod.getName().equals(methodName)) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            Parameter[] parameters = declaredMethod.getParameters();
                            for (Parameter parameter : parameters) {
                            }
                        }
                        Annotation[] annotations = declaredMethod.getDeclaredAnnotations();
                        for (Annotation annotation : annotations) {
                            if (annotation.annotationType().equals(MethodParams.class)) {
                                MethodParams myAnnotation = (MethodParams) annotation;
                                String[] params1 = myAnnotation.value();
                                // Fewer values than names skips that method. Example: names
                                // {"user","password"} with values ("bob", "x", result) log
                                // {user=bob,EncryptFieldData_p=******} and then the result.
                                if (params1.length <= params.length) {
                                    // 设置请求参数
                                    StringBuilder builder = new StringBuilder();
                                    for (int i = 0; i < params1.length; i++) {
                                        String value = params[i] != null ? params[i].toString() : "null";
                                        String key = params1[i].toLowerCase();
                                        // The check runs on the lower-cased name, so "userPin" or
                                        // "Password" is caught, and the label keeps only its first
                                        // lower-cased letter.
                                        if (key.contains("pin") || key.contains("pass")) {
                                            key = "EncryptFieldData_" + key.substring(0, 1);
                                            value = "******";
                                        }
                                        builder.append(key + "=" + value + ",");
                                    }
                                    // Every entry ends in a comma, which is cut off here. With no
                                    // names the builder stays empty and the no-parameters text is
                                    // logged.
                                    LiteSdkLog.debug(builder.toString().length() > 1 ? "请求参数：{" + builder.toString().substring(0, builder.toString().length() - 1) + "}\n" : "请求参数：无参数\n");

                                    // 多出的最后一个参数为返回结果
                                    if (params1.length < params.length) {
                                        // Only the last value counts as the result, even when
                                        // several extra values were passed.
                                        LiteSdkLog.debug("请求返回：{" + describe(params[params.length - 1]) + "}");
                                    }
                                }
                            }
                        }
                    }
                }
                LiteSdkLog.debug("######### sso service log  end" + className + "," + methodName + "#########");
            } catch (Exception e) {
                e.printStackTrace();
                LiteSdkLog.debug("Error stackTrace");
            }
        } else {
            LiteSdkLog.debug("sso server log utils," + "Error stackTrace");
        }
    }
}
