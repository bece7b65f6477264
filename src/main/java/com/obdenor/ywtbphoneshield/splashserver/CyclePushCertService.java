/*
 * Runs on the IntentService worker thread and sends each intent, by its action, to one of two
 * private handlers together with its two string extras; a null intent or any other action is
 * ignored.
 */
package com.obdenor.ywtbphoneshield.splashserver;

import android.app.IntentService;
import android.content.Intent;

/**
 * 循环推送证书数据
 */

public class CyclePushCertService extends IntentService {


    private static final String ACTION_FOO = "com.obdenor.ywtbphoneshield.splashserver.action.FOO";
    private static final String ACTION_BAZ = "com.obdenor.ywtbphoneshield.splashserver.action.BAZ";
    private static final String EXTRA_PARAM1 = "com.obdenor.ywtbphoneshield.splashserver.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.obdenor.ywtbphoneshield.splashserver.extra.PARAM2";


    public CyclePushCertService() {
        super("CyclePushCertService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // equals is called on the constant, so a null action simply matches neither branch.
            if (ACTION_FOO.equals(action)) {
                // getStringExtra returns null when an extra is absent, and that null is passed on
                // unchanged.
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                handleFoo(param1, param2);
            } else if (ACTION_BAZ.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                handleBaz(param1, param2);
            }
        }
    }


    /**
     * Handle action Foo in the provided background thread with the provided
     * parameters.
     */
    private void handleFoo(String param1, String param2) {

    }

    /**
     * Handle action Baz in the provided background thread with the provided
     * parameters.
     */
    private void handleBaz(String param1, String param2) {

    }


}
