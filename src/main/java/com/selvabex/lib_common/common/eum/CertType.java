package com.selvabex.lib_common.common.eum;

/**
 * The three kinds of certificate a user holds; the code is the type code the server and the
 * certificate list use ("1" person, "2" position, "3" enterprise: the list screen's tabs and the
 * certType each tab's fragment sends are in that order). getCode() is an Integer because callers
 * read it both as a number and through intValue().
 */
public enum CertType {
    PERSON(1),
    POSITION(2),
    ENTERPRISE(3);

    /**
     * Boxed, yet getCode never returns null, because every constant gives a value.
     */
    private final Integer code;

    CertType(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
