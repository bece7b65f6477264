// Stand-in for the module router library's interceptor type: each navigation passes through the
// registered interceptors in order; one that does not call chain.proceed() stops it.
package app.router.core.intercept;

import lib.router.core.launcher.RouteRequest;

public interface RouteInterceptor {
    void intercept(Chain chain);

    interface Chain {
        String getRoute();

        RouteRequest getRequest();

        void proceed(RouteRequest request);
    }
}
