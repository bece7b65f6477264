// Module router library (obfuscated name): turns a generated priority -> interceptor map into a
// list in the map's order.
package b.d.a.g;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class b_2 {
    private b_2() {
    }

    public static List a(Map map) {
        return new ArrayList(map.values());
    }
}
