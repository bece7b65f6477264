package com.selvabex.lib_common.config;

/**
 * The app's server: its base URL is the setting {@code app.server.url} (a Java system property),
 * read when the environment is applied.
 */
public class ServerConfig {

    public static final String SERVER_URL_PROPERTY = "app.server.url";

    public static class ServerSettings {
        /**
         * Set once when the class first loads. A property set later takes effect only after
         * applyEnvironment runs.
         */
        public static String signBaseUrl = baseUrl();
        public static String appKey = "";
        public static String appSecret = "";
    }

    /**
     * Points the settings at the configured server; {@code debug} names the test environment,
     * which here is the same setting.
     */
    public static void applyEnvironment(boolean debug) {
        ServerSettings.signBaseUrl = baseUrl();
    }

    private static String baseUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY, "http://127.0.0.1/");
        return url.endsWith("/") ? url : url + "/";
    }
}
