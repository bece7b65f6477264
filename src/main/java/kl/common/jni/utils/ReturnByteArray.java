/*
 * Preallocates a byte buffer of fixed length for a callee to fill; valuesWithCopy hands back a
 * fresh array holding all size bytes.
 */
package kl.common.jni.utils;

/**
 * 将byte[]封装为一个标准的Bean，使其可传入NativeAPI进行Native赋值
 */
public class ReturnByteArray {
    private byte[] value;

    private int size;

    public ReturnByteArray(int s) {
        this.value = new byte[s];
        this.size = s;
    }

    public int size() {
        return this.size;
    }

    /**
     * A copy keeps later writes to the internal buffer out of the caller's array.
     */
    public byte[] valuesWithCopy() {
        byte[] allB = new byte[this.size];
        System.arraycopy(this.value, 0, allB, 0, this.size);
        return allB;
    }
}
