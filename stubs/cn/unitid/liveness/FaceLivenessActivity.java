// Stand-in for the licensed face-liveness SDK's camera screen: shows a close button only; with
// the licence always refused (LivenessManager) the liveness check never starts or completes.
package cn.unitid.liveness;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected ImageView closeView;
    protected volatile boolean isCompleted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        closeView = new ImageView(this);
        root.addView(closeView);
        setContentView(root);
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> images) {
        isCompleted = status == FaceStatusEnum.OK;
    }

    public void stopLiveness() {
    }
}
