// Obfuscated name of the module router library's interceptor (app.router.core.intercept.
// RouteInterceptor): joined to it; a_3 is the chain, a() proceeds, c() is the current request.
package b.d.a.d;

import app.router.core.intercept.RouteInterceptor;
import lib.router.core.launcher.RouteRequest;

public interface a_2 extends RouteInterceptor {
    void a(a_3 invocation);

    @Override
    default void intercept(final Chain chain) {
        a(new a_3() {
            @Override
            public void a(RouteRequest request) {
                chain.proceed(request);
            }

            @Override
            public RouteRequest c() {
                return chain.getRequest();
            }
        });
    }

    interface a_3 {
        void a(RouteRequest request);

        RouteRequest c();
    }
}
