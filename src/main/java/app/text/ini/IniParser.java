/*
 * Parses INI text line by line into a map of sections, each mapping keys to values, which getValue
 * then reads. Lines before any header go into an unnamed section, and calling load again adds to
 * and overwrites the same maps.
 */
package app.text.ini;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads INI text ("[section]" headers, "key=value" lines, ";" or "#" comments) and answers values by
 * section and key.
 */
public class IniParser {
    private final Map<String, Map<String, String>> sections = new HashMap<>();

    public void load(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        Map<String, String> current = section("");
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith(";") || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("[") && line.endsWith("]")) {
                // A repeated header returns the existing map, so keys from both blocks merge and
                // later values win.
                current = section(line.substring(1, line.length() - 1).trim());
            } else {
                int eq = line.indexOf('=');
                // eq > 0 skips lines without '=' and lines that start with '='; for "a=b=c" the
                // first '=' splits, giving key "a" and value "b=c".
                if (eq > 0) {
                    current.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        }
    }

    /** The value, or null when the section or key is absent. */
    public String getValue(String section, String key) {
        Map<String, String> s = sections.get(section);
        return s == null ? null : s.get(key);
    }

    private Map<String, String> section(String name) {
        Map<String, String> s = sections.get(name);
        if (s == null) {
            s = new HashMap<>();
            sections.put(name, s);
        }
        return s;
    }
}
