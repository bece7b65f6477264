/*
 * Receives Activity lifecycle events once AppUtils.init registers it, and mirrors them into
 * AppUtils's shared fields. Create and destroy add and remove activities from the list. Create,
 * start and resume mark the current activity. Start and stop keep the count of started activities.
 */
package app.monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class LifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppUtils.activities.add(activity);
        AppUtils.updateCurrentActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppUtils.updateCurrentActivity(activity);
        AppUtils.startedCount++;
    }
    @Override
    public void onActivityResumed(Activity activity) {
        AppUtils.updateCurrentActivity(activity);
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppUtils.activities.remove(activity);
    }
    @Override
    public void onActivityStopped(Activity activity) {
        // When the count drops to zero, for example the only started activity stopping takes it
        // from 1 to 0, no activity is started and the app is flagged as in the background.
        AppUtils.startedCount--;
        if(AppUtils.startedCount == 0){
            AppUtils.inBackground = true;
        }
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
