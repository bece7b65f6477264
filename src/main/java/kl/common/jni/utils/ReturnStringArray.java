/*
 * Preallocates a fixed number of string slots for a callee to fill, and returns a copy of them on
 * request.
 */
package kl.common.jni.utils;

/**
 * 将String[]封装为一个标准的Bean，使其可传入NativeAPI进行Native赋值
 */
public class ReturnStringArray {
    private String[] values;
    private int size;

    public ReturnStringArray(int s) {
        this.values = new String[s];
        this.size = s;
    }

    public int size() {
        return this.size;
    }

    public String[] valuesWithCopy() {
        // A size of zero yields null, not an empty array.
        if (this.size < 1) {
            return null;
        }
        String[] allValues = new String[size];

        // The copy is shallow: the same String objects are shared, and unfilled slots stay null.
        for (int i = 0; i < size; i++) {
            allValues[i] = this.values[i];
        }
        return allValues;
    }
}
