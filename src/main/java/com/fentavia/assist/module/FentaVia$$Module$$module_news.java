/*
 * Maps the route module_news/MainActivity to a descriptor for RestaurantListNavigator with flag
 * false and ThreadMode.MAIN. findAction returns it for that exact string and null otherwise.
 */
package com.fentavia.assist.module;

import b.d.a.a.c_2;

import com.fentavia.base.ThreadMode;
import com.selvabex.modulenews.router.RestaurantListNavigator;

import java.util.HashMap;
import java.util.Map;

public final class FentaVia$$Module$$module_news implements c_2 {
  private Map actions = new HashMap<>();

  public FentaVia$$Module$$module_news() {
    actions.put("module_news/MainActivity", b.d.a.c.a_2.a(RestaurantListNavigator.class, "module_news/MainActivity", false, ThreadMode.MAIN));
  }

  @Override
  public final b.d.a.c.a_2 findAction(String s) {
    return (b.d.a.c.a_2) actions.get(s);
  }
}
