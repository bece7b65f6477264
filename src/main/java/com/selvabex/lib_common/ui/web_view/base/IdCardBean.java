/*
 * Holds a name and an ID card number, shown only through toString; there are no setters or
 * getters.
 */
package com.selvabex.lib_common.ui.web_view.base;

public class IdCardBean {
    private String name;
    private String idCardNo;

    @Override
    public String toString() {
        return "IDCardTestBean{" +
                "name='" + name + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                '}';
    }
}
