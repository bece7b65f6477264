/*
 * Generic request wrapper that pairs an LJRequestHead with a payload of any type T, so one
 * envelope shape serves every request body.
 */
package com.selvabex.middleware.cert.entity.lj;

public class LJRequest<T> {
    private LJRequestHead head;
    private T data;

    public T getData() {
        return data;
    }

    public LJRequestHead getHead() {
        return head;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHead(LJRequestHead head) {
        this.head = head;
    }
}
