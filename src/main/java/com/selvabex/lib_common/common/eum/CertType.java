package com.selvabex.lib_common.common.eum;

/**
 * 证书类型及其类型码（证书的 typeCode）
 */
public enum CertType {
    PERSON(1),
    ENTERPRISE(2),
    POSITION(3);

    private final int code;

    CertType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
