/*
 * Sends a click on the close view to the activity's back handling, which finishes with a cancel
 * result.
 */
package com.obdenor.gzcamssdk.face.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final BiopsyActivity activity;

    BackClickListener(BiopsyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
