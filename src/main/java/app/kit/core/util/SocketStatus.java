package app.kit.core.util;

/**
 * Process-wide switch of the SDK's socket (SSL proxy) use.
 */
public class SocketStatus {
    private static final SocketStatus INSTANCE = new SocketStatus();
    /**
     * Volatile, so a value set on one thread is seen by all; false until init.
     */
    private volatile boolean enabled;

    public static SocketStatus getInstance() {
        return INSTANCE;
    }

    public void init(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
