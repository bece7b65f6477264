/*
 * Dialog button listener that opens a fixed https address with an ACTION_VIEW intent, started from
 * the bridge's context so the system picks a browser.
 */
package app.bridge.handler;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class AlipayLinkListener implements DialogInterface.OnClickListener {

    final JsBridge bridge;

    AlipayLinkListener(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("https://d.alipay.com");
        bridge.context.startActivity(new Intent(
                Intent.ACTION_VIEW, uri));
    }

}
