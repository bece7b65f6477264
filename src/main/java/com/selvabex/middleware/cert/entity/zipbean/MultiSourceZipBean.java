/*
 * Holds two string and two int source values as plain properties. No method here combines, checks
 * or compresses them, so any packing happens in the caller.
 */
package com.selvabex.middleware.cert.entity.zipbean;

/**
 * 流水号压缩bean
 */
public class MultiSourceZipBean {
    //人员编号
    private String sourceStringOne;
    //人员应用系统
    private String sourceStringTwo;
    //证书相关
    private int sourceIntOne;
    //证书应用系统
    private int sourceIntTwo;

    /**
     * The int fields default to 0 when unset, so a stored 0 cannot be told apart from a missing
     * value. The string fields default to null.
     */
    public int getSourceIntOne() {
        return this.sourceIntOne;
    }

    public int getSourceIntTwo() {
        return this.sourceIntTwo;
    }

    public String getSourceStringOne() {
        return this.sourceStringOne;
    }

    public String getSourceStringTwo() {
        return this.sourceStringTwo;
    }

    public void setSourceIntOne(int sourceIntOne) {
        this.sourceIntOne = sourceIntOne;
    }

    public void setSourceIntTwo(int sourceIntTwo) {
        this.sourceIntTwo = sourceIntTwo;
    }

    public void setSourceStringOne(String sourceStringOne) {
        this.sourceStringOne = sourceStringOne;
    }

    public void setSourceStringTwo(String sourceStringTwo) {
        this.sourceStringTwo = sourceStringTwo;
    }
}
