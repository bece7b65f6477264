package app.net.config;

import face.config.ServerConfig;

/**
 * Server settings of the SDK: init() takes the server base URL from the app's one server setting
 * (system property app.server.url).
 */
public class AppConfig {
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    public static void init() {
        ServerConfig.serverUrl = System.getProperty(SERVER_URL_PROPERTY);
    }
}
