/*
 * Holds one interceptor under key 1 of a sorted map, and getInterceptors returns that map passed
 * through b.d.a.g.b_2.a.
 */
package com.fentavia.assist.interceptor;

import app.router.core.intercept.RouteInterceptor;
import b.d.a.a.b_2;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** An interceptor table shaped like the generated ones: stops every route under router_test/blocked/. */
public final class FentaVia$$Interceptor$$router_test implements b_2 {
  private Map interceptors = new TreeMap<>();

  public FentaVia$$Interceptor$$router_test() {
    interceptors.put(1, new RouteInterceptor() {
      @Override
      public void intercept(Chain chain) {
        // A blocked route never calls proceed, so the chain stops there.
        // router_test/blocked/TargetActivity stops, while router_test/TargetActivity goes on.
        if (!chain.getRoute().startsWith("router_test/blocked/")) {
          chain.proceed(chain.getRequest());
        }
      }
    });
  }

  @Override
  public final List getInterceptors() {
    return b.d.a.g.b_2.a(interceptors);
  }
}
