package com.selvabex.lib_common.common.eum;

/**
 * The three kinds of certificate a user holds; the code is the type code the server and the
 * certificate list use ("1" person, "2" position, "3" enterprise).
 */
public enum CertType {
    PERSON(1),
    POSITION(2),
    ENTERPRISE(3);

    private final Integer code;

    CertType(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
