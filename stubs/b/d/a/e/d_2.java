// Obfuscated name of the module router library's route result (lib.router.core.result.
// RouteResult): joined to it; the builder's b() sets the defaults, a() builds.
package b.d.a.e;

import lib.router.core.result.RouteResult;

public class d_2 extends RouteResult {
    d_2(int code, Object payload) {
        super(code, payload);
    }

    public static class a_2 extends RouteResult.Builder {
        public a_2 b() {
            configure();
            return this;
        }

        public d_2 a() {
            return new d_2(code, payload);
        }
    }
}
