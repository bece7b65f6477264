/*
 * Device presence states with ids 0 absent, 1 present and 2 unknown, each with a caption, plus an
 * exact reverse lookup from an id.
 */
package kl.certdevice.constant;

/**
 * 设备状态
 *
 *
 */
public enum DeviceState {
    DEV_ABSENT_STATE(0, "设备不存在"), DEV_PRESENT_STATE(1, "设备存在"), DEV_UNKNOW_STATE(2,
            "设备状态未知");

    private DeviceState(int id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    /**
     * An id such as 3 or -1 matches no constant and throws IllegalArgumentException rather than
     * falling back to DEV_UNKNOW_STATE.
     */
    public static DeviceState valueOf(int id) {
        DeviceState[] states = values();
        int j = states.length;
        for (int i = 0; i < j; i++) {
            DeviceState key = states[i];
            if (key.id == id)
                return key;
        }
        throw new IllegalArgumentException("No enum constant "
                + DeviceState.class.getCanonicalName() + ".enum.id=" + id);
    }

    public String getCaption() {
        return this.caption;
    }

    public int getId() {
        return this.id;
    }

    private final int id;
    private final String caption;
}
