/*
 * Maps three route strings to entries built from a target class, the same route string, false and
 * ThreadMode.MAIN. findAction looks an entry up by its exact route.
 */
package com.fentavia.assist.module;

import android.app.Activity;
import android.content.Context;

import b.d.a.a.c_2;
import b.d.a.e.d_2;
import com.fentavia.base.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/** A route table shaped like the generated ones, for the router tests. */
public final class FentaVia$$Module$$router_test implements c_2 {
  private Map actions = new HashMap<>();

  public FentaVia$$Module$$router_test() {
    actions.put("router_test/TargetActivity", b.d.a.c.a_2.a(TargetActivity.class, "router_test/TargetActivity", false, ThreadMode.MAIN));
    actions.put("router_test/Action", b.d.a.c.a_2.a(PayloadAction.class, "router_test/Action", false, ThreadMode.MAIN));
    // This route names the same activity as router_test/TargetActivity, so only the interceptor's
    // prefix check tells the two apart.
    actions.put("router_test/blocked/TargetActivity", b.d.a.c.a_2.a(TargetActivity.class, "router_test/blocked/TargetActivity", false, ThreadMode.MAIN));
  }

  @Override
  public final b.d.a.c.a_2 findAction(String s) {
    // This is a plain HashMap lookup, so an unknown route gives null.
    return (b.d.a.c.a_2) actions.get(s);
  }

  public static class TargetActivity extends Activity {
  }

  /** An action in the obfuscated form that the certificate module's actions use. */
  public static class PayloadAction implements b.d.a.a.a_2 {
    @Override
    public d_2 a(Context context, Map<String, Object> params) {
      d_2.a_2 builder = new d_2.a_2();
      builder.b();
      // The value under "key" in params goes into the result unchanged, and a missing key gives
      // null.
      builder.setPayload(params.get("key"));
      return builder.a();
    }
  }
}
