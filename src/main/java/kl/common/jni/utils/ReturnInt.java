/*
 * Exposes an int field with no setter, zero until assigned.
 */
package kl.common.jni.utils;

/**
 * 将int型封装为一个标准的Bean，使其可传入NativeAPI进行Native赋值
 */
public class ReturnInt {
    private int value;

    public int getValue() {
        return value;
    }
}
