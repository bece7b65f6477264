package app.util;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * URL checks.
 */
public class UrlUtil {
    /** An http or https URL with a host. */
    public static boolean isValid(String url) {
        try {
            URL u = new URL(url);
            String protocol = u.getProtocol();
            // Parsing alone accepts other schemes and host-less forms like "http:/x"; both give
            // false here.
            return ("http".equals(protocol) || "https".equals(protocol)) && u.getHost().length() > 0;
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
