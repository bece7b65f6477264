/*
 * Holds one piece of content to be signed, together with its key and a separate base64 key, all as
 * plain strings.
 */
package com.selvabex.middleware.cert.entity.msign;

/**
 * plaint 实体类
 */
public class Plaint {
    /**
     * 被签名原文base64编码
     */
    private String plaint;
    /**
     * 被签名原文的key
     */
    private String plaintKey;
    private String plaintBase64Key;

    public String getPlaint() {
        return plaint;
    }

    public String getPlaintBase64Key() {
        return plaintBase64Key;
    }

    public String getPlaintKey() {
        return plaintKey;
    }

    public void setPlaint(String plaint) {
        this.plaint = plaint;
    }

    /**
     * Unlike the other setters, this one returns the same instance, so calls such as new
     * Plaint().setPlaintBase64Key(k) can be chained.
     */
    public Plaint setPlaintBase64Key(String plaintBase64Key) {
        this.plaintBase64Key = plaintBase64Key;
        return this;
    }

    public void setPlaintKey(String plaintKey) {
        this.plaintKey = plaintKey;
    }
}
