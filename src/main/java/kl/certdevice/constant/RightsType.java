/*
 * Access-right levels with ids 0x00 never, 0x01 administrator, 0x10 user and 0xFF anyone, each
 * with a caption, plus an exact reverse lookup.
 */
package kl.certdevice.constant;

/**
 * 权限类型
 *
 *
 */
public enum RightsType {
    SECURE_NEVER_ACCOUNT(0x00, "不允许"),
    SECURE_ADM_ACCOUNT(0x01, "管理员权限"),
    SECURE_USER_ACCOUNT(0x10, "用户权限"),
    SECURE_ANYONE_ACCOUNT(0xFF, "任何人");

    private final int id;
    private final String caption;

    private RightsType(int id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    /**
     * Matches whole values only, so a combined value such as 0x11 finds no constant and throws
     * IllegalArgumentException.
     */
    public static RightsType valueOf(int id) {
        for (RightsType key : values())
            if (key.id == id)
                return key;
        throw new IllegalArgumentException(
                "No enum constant "
                        + RightsType.class.getCanonicalName()
                        + ".enum.id=" + id);
    }

    public String getCaption() {
        return caption;
    }

    public int getId() {
        return id;
    }
}
