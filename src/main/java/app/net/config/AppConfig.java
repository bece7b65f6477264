package app.net.config;

import face.config.ServerConfig;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Server settings of the SDK: init() takes the server base URL from the app's one server setting
 * (system property app.server.url).
 */
public class AppConfig {
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    /**
     * Copies the property once. serverHostPort reads the property again on every call, so it can
     * differ from ServerConfig.serverUrl if the property changes after init.
     */
    public static void init() {
        ServerConfig.serverUrl = System.getProperty(SERVER_URL_PROPERTY);
    }

    /** "host:port" of the server setting, the form the SMF SDK takes; null when it is not set. */
    public static String serverHostPort() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null) {
            return null;
        }
        try {
            URL u = new URL(url);
            return u.getHost() + ":" + (u.getPort() != -1 ? u.getPort() : u.getDefaultPort());
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
