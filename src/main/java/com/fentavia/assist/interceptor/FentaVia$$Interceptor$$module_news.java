/*
 * Holds a single ResultForwarder under key 18 in a key-sorted TreeMap, and passes the map to
 * b.d.a.g.b_2.a to build the interceptor list.
 */
package com.fentavia.assist.interceptor;

import b.d.a.a.b_2;

import com.selvabex.modulenews.callback.ResultForwarder;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FentaVia$$Interceptor$$module_news implements b_2 {
  private Map interceptors = new TreeMap<>();

  public FentaVia$$Interceptor$$module_news() {
    interceptors.put(18, new ResultForwarder());
  }

  @Override
  public final List getInterceptors() {
    return b.d.a.g.b_2.a(interceptors);
  }
}
