// Stand-in for the module router library's route action type (not on Maven Central): a route
// table names a class implementing this; the router creates it and calls open().
package lib.router.core.api;

import android.content.Context;

import lib.router.core.result.RouteResult;

import java.util.Map;

public interface Route {
    RouteResult open(Context context, Map<String, Object> params);
}
