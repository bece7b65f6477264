/*
 * Keeps the MotionController it was built with and ignores every audio focus change, because the
 * callback body is empty.
 */
package com.sensetime.liveness.motion.a;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    final MotionController owner;

    AudioFocusListener(MotionController motionController) {
        owner = motionController;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
