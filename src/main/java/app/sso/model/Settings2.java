package app.sso.model;

/**
 * Base settings class. The timeout defaults to 20000, presumably milliseconds.
 */
public class Settings2 {
    public int timeout = 20000;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
