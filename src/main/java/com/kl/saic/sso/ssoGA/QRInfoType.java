/*
 * Maps the integer selector used by QR_resolverData to a QR field: 0 is the system name, 1 the
 * system URL and 2 the random value.
 */
package com.kl.saic.sso.ssoGA;

public enum QRInfoType {
    QR_SYS_NAME(0, "QR_SYS_NAME"),
    QR_SYS_URL(1, "QR_SYS_URL"),
    QR_SERIAL_NUMBER(2, "QR_SERIAL_NUMBER"),
    BAD_TYPE(-1, "不支持的类型");

    private int type_id;
    private String tyep_key;

    QRInfoType(int type_id, String tyep_key) {
        this.type_id = type_id;
        this.tyep_key = tyep_key;
    }

    /**
     * A linear search over the constants by id. Any unmatched id, for example 7, returns BAD_TYPE
     * instead of throwing.
     */
    public static QRInfoType valueof(int type_id) {
        for (QRInfoType i : QRInfoType.values()) {
            if (i.getType_id() == type_id) {
                return i;
            }
        }
        return BAD_TYPE;
    }

    public String getTyep_key() {
        return tyep_key;
    }

    public int getType_id() {
        return type_id;
    }

}
