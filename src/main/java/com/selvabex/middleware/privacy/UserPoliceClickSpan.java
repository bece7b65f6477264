/*
 * Clickable span that, when tapped, asks the owning PrivatePoliceDialog to open the mobile
 * protocol page. PrivatePoliceDialog places it on the first bracketed title.
 */
package com.selvabex.middleware.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

class UserPoliceClickSpan extends ClickableSpan {

    final PrivatePoliceDialog outerDialog;

    UserPoliceClickSpan(PrivatePoliceDialog dialog) {
        this.outerDialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        String url = "https://service.example:18445/OnlineServiceV3.0/site/v1/mobile/mobileProtocol.html";
        outerDialog.openWebPage(url);
    }
}
