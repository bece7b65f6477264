/*
 * Clickable span that, when its text is tapped, asks the owning PrivatePoliceDialog to open the
 * privacy agreement page in the dialog's in-app web view screen.
 */
package com.selvabex.middleware.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

class PrivatePoliceClickSpan extends ClickableSpan {

    final PrivatePoliceDialog outerDialog;

    PrivatePoliceClickSpan(PrivatePoliceDialog dialog) {
        outerDialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        String url = "https://service.example:18445/OnlineServiceV3.0/site/v1/mobile/privacyAgreement.html";
        outerDialog.openWebPage(url);
    }
}
