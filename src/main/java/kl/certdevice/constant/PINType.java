/*
 * PIN roles with ids 0 for administrator and 1 for user, plus an exact reverse lookup from an id.
 */
package kl.certdevice.constant;

/**
 * PIN类型
 *
 */
public enum PINType {
    ADMIN(0),
    USER(1);

    private final int id;

    private PINType(int id) {
        this.id = id;
    }

    /**
     * Only 0 and 1 resolve; any other id throws.
     */
    public static PINType valueOf(int id) {
        for (PINType key : values())
            if (key.id == id)
                return key;
        throw new IllegalArgumentException("No enum constant "
                + PINType.class.getCanonicalName() + ".enum.id=" + id);
    }

    public int getId() {
        return id;
    }
}
