// Obfuscated name of the module router library's route action (lib.router.core.api.Route):
// joined to it, a() is open() under its short name.
package b.d.a.a;

import android.content.Context;

import b.d.a.e.d_2;
import lib.router.core.api.Route;
import lib.router.core.result.RouteResult;

import java.util.Map;

public interface a_2 extends Route {
    d_2 a(Context context, Map<String, Object> params);

    @Override
    default RouteResult open(Context context, Map<String, Object> params) {
        return a(context, params);
    }
}
