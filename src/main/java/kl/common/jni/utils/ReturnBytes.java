/*
 * Exposes a byte array field with no setter, null until assigned.
 */
package kl.common.jni.utils;

/**
 * 将byte[]封装为一个标准的Bean，使其可传入NativeAPI进行Native赋值
 */
public class ReturnBytes {
    private byte[] value;

    public byte[] getValue() {
        return value;
    }
}
