/*
 * Route table for the member module: three route strings map to descriptors for
 * CustomerServiceRoute, FindLoginPsdRoute and SealListRoute, each built with flag false and
 * ThreadMode.MAIN. findAction returns the stored descriptor only for an exact key.
 */
package com.fentavia.assist.module;

import b.d.a.a.c_2;

import com.fentavia.base.ThreadMode;
import com.selvabex.modulemember.route.CustomerServiceRoute;
import com.selvabex.modulemember.route.FindLoginPsdRoute;
import com.selvabex.modulemember.route.SealListRoute;

import java.util.HashMap;
import java.util.Map;

public final class FentaVia$$Module$$module_member implements c_2 {
  private Map actions = new HashMap<>();

  public FentaVia$$Module$$module_member() {
    // The key and the second argument repeat the same string; changing one without the other puts
    // the descriptor's route out of step with its key.
    actions.put("module_member/CustomerServiceActivity", b.d.a.c.a_2.a(CustomerServiceRoute.class, "module_member/CustomerServiceActivity", false, ThreadMode.MAIN));
    actions.put("module_member/FindLoginPsdActivity", b.d.a.c.a_2.a(FindLoginPsdRoute.class, "module_member/FindLoginPsdActivity", false, ThreadMode.MAIN));
    actions.put("module_member/SealListActivity", b.d.a.c.a_2.a(SealListRoute.class, "module_member/SealListActivity", false, ThreadMode.MAIN));
  }

  @Override
  public final b.d.a.c.a_2 findAction(String s) {
    return (b.d.a.c.a_2) actions.get(s);
  }
}
