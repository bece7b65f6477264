/*
 * Pairs a result value of any type with a long handle, which reads 0 until setHandle is called.
 */
package kl.certdevice.bean;

public class ResultBlobAndHandle<T> {
    private T blob;
    private long handle = 0;

    public T getBlob() {
        return blob;
    }

    public long getHandle() {
        return handle;
    }

    public void setBlob(T blob) {
        this.blob = blob;
    }

    public void setHandle(long handle) {
        this.handle = handle;
    }
}
