/*
 * Static server URL and secret key, null until some caller assigns them.
 */
package face.config;

public class ServerConfig {
    public static String serverUrl;
    public static String secretKey;
}
