/*
 * Exposes a boolean field that has no setter and is false until assigned.
 */
package kl.common.jni.utils;

/**
 * 将boolean型封装为一个标准的Bean，使其可传入JNIInterface进行Native赋值
 */
public class ReturnBoolean {
    private boolean value;

    public boolean getValue() {
        return value;
    }
}
