package com.selladex.sdk.constant;

/**
 * States the SSL proxy client reports (by number in its UDP event messages).
 */
public enum EVENT_STATUS {
    EVENT_CLIENT_STATUS_SERVICE_STOP(0),
    EVENT_CLIENT_STATUS_SERVICE_START(1),
    EVENT_DOWNLOAD_POLIXY_FAILD(2);

    /**
     * The number used in the event messages; it must stay fixed per constant.
     */
    private final int code;

    EVENT_STATUS(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The state with this number, or null. */
    public static EVENT_STATUS valueOf(int code) {
        // An unknown number gives null, so callers must check before use.
        for (EVENT_STATUS s : values()) {
            if (s.code == code) {
                return s;
            }
        }
        return null;
    }
}
