/*
 * Route table for the login module with two entries, for account unregistration and login. Each
 * maps a route string to a b.d.a.c.a_2.a descriptor with flag false and ThreadMode.MAIN.
 */
package com.fentavia.assist.module;

import b.d.a.a.c_2;

import com.fentavia.base.ThreadMode;
import com.selvabex.modulelogin.route.AccountUnRegisterRoute;
import com.selvabex.modulelogin.route.LoginRoute;

import java.util.HashMap;
import java.util.Map;

public final class FentaVia$$Module$$module_login implements c_2 {
  private Map actions = new HashMap<>();

  public FentaVia$$Module$$module_login() {
    actions.put("module_login/AccountUnRegisterActivity", b.d.a.c.a_2.a(AccountUnRegisterRoute.class, "module_login/AccountUnRegisterActivity", false, ThreadMode.MAIN));
    actions.put("module_login/LoginActivity", b.d.a.c.a_2.a(LoginRoute.class, "module_login/LoginActivity", false, ThreadMode.MAIN));
  }

  @Override
  public final b.d.a.c.a_2 findAction(String s) {
    // Returns null for any route other than the two registered ones.
    return (b.d.a.c.a_2) actions.get(s);
  }
}
