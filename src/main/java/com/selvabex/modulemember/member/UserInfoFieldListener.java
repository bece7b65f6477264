/*
 * Writes a value edited in the account settings list into the fragment's userInfo, choosing the
 * setter by the row label passed as key.
 */
package com.selvabex.modulemember.member;

import com.selvabex.lib_common.callback.impl.BaseCallback;

class UserInfoFieldListener extends BaseCallback {
    final AccountSettingsFragment owner;

    UserInfoFieldListener(AccountSettingsFragment fragmentAccountSettings) {
        this.owner = fragmentAccountSettings;
    }

    @Override
    public void onResult(String key, String value) {
        // 65535 marks no match and leads to the default branch.
        char c = 65535;
        // A null key throws NullPointerException here.
        int hashCode = key.hashCode();
        // The hash test is only a pre-check; equals confirms the key, so another string with the
        // same hash still reaches the default branch.
        if (hashCode != 1179843) {
            if (hashCode == 29623262 && key.equals("用户名")) {
                c = 0;
            }
        } else if (key.equals("邮箱")) {
            c = 1;
        }
        switch (c) {
            case 0:
                this.owner.userInfo.setRealName(value);
                return;
            case 1:
                this.owner.userInfo.setMail(value);
                return;
            default:
                // Any other key carries the ID card number
                this.owner.userInfo.setIdCard(value);
                return;
        }
    }
}
