/*
 * Stand-in for the QR code scanner library's camera screen (not served by Maven Central). There is no
 * camera here: the screen only says so, and the scan result comes back to the caller the way the host
 * returns an activity result (in Robolectric, a test hands it in).
 */
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class QrCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("QR scanner (no camera here)");
        setContentView(view);
    }
}
