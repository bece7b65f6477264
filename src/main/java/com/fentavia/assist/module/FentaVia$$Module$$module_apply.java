/*
 * Maps the route module_apply/ApplyWebViewActivity to a descriptor built by b.d.a.c.a_2.a for
 * ApplyWebViewActivity, with flag false and ThreadMode.MAIN. findAction looks up a route and
 * returns null when the route is absent.
 */
package com.fentavia.assist.module;

import b.d.a.a.c_2;

import com.fentavia.base.ThreadMode;
import com.selvabex.moduleapply.activity.ApplyWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public final class FentaVia$$Module$$module_apply implements c_2 {
  private Map actions = new HashMap<>();

  public FentaVia$$Module$$module_apply() {
    actions.put("module_apply/ApplyWebViewActivity", b.d.a.c.a_2.a(ApplyWebViewActivity.class, "module_apply/ApplyWebViewActivity", false, ThreadMode.MAIN));
  }

  @Override
  public final b.d.a.c.a_2 findAction(String s) {
    return (b.d.a.c.a_2) actions.get(s);
  }
}
