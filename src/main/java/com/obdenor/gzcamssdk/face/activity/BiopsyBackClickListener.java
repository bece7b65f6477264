/*
 * Click listener that sends any tap to the authentication activity's onBackPressed handling.
 */
package com.obdenor.gzcamssdk.face.activity;

import android.view.View;

class BiopsyBackClickListener implements View.OnClickListener{
    final BiopsyAuthenActivity activity;

    BiopsyBackClickListener(BiopsyAuthenActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
