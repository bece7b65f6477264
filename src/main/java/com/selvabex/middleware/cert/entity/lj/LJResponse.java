/*
 * Generic response wrapper mirroring LJRequest: an LJResponseHead plus a payload of type T, with
 * data staying null until it is set.
 */
package com.selvabex.middleware.cert.entity.lj;

public class LJResponse<T> {
    private LJResponseHead head;
    private T data;
    public T getData() {
        return data;
    }

    public LJResponseHead getHead() {
        return head;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHead(LJResponseHead head) {
        this.head = head;
    }
}
