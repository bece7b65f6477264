/*
 * Container key types EMPTY, RSA and ECC with ids 0, 1 and 2, plus an exact reverse lookup from an
 * id.
 */
package kl.certdevice.constant;

/**
 * 容器类型
 *
 *
 */
public enum ContainerType {
    EMPTY(0), RSA(1), ECC(2);

    private ContainerType(int id) {
        this.id = id;
    }

    /**
     * Any id outside 0 to 2 matches nothing and throws IllegalArgumentException.
     */
    public static ContainerType valueOf(int id) {
        ContainerType[] types = values();
        int j = types.length;
        for (int i = 0; i < j; i++) {
            ContainerType key = types[i];
            if (key.id == id)
                return key;
        }
        throw new IllegalArgumentException("No enum constant "
                + ContainerType.class.getCanonicalName() + ".enum.id=" + id);
    }

    public int getId() {
        return this.id;
    }

    private final int id;
}
