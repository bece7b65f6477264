/*
 * Certificate application template, carrying only its name.
 */
package com.selvabex.middleware.responsemodel.certificate;

/**
 * 证书申请模板
 */
public class CertApplyTemplate {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
