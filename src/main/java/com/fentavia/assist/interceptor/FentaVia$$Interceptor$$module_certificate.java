/*
 * Registers one CertRouteInterceptor under key 100 in a TreeMap, which keeps entries in ascending
 * key order. getInterceptors hands that map to b.d.a.g.b_2.a to build the returned list.
 */
package com.fentavia.assist.interceptor;

import b.d.a.a.b_2;

import com.selvabex.modulecertificate.intercept.CertRouteInterceptor;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FentaVia$$Interceptor$$module_certificate implements b_2 {
  private Map interceptors = new TreeMap<>();

  public FentaVia$$Interceptor$$module_certificate() {
    interceptors.put(100, new CertRouteInterceptor());
  }

  @Override
  public final List getInterceptors() {
    return b.d.a.g.b_2.a(interceptors);
  }
}
