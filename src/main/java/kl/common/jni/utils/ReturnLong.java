/*
 * Exposes a long field with no setter, zero until assigned.
 */
package kl.common.jni.utils;

/**
 * 将long型封装为一个标准的Bean，使其可传入NativeAPI进行Native赋值
 */
public class ReturnLong {
    private long value;

    public long getValue() {
        return value;
    }
}
