/*
 * Contract for opening a screen from an activity with an identity number, app id and code.
 */
package face.api;

import android.app.Activity;

public interface ActivityLauncher{
    void launch(Activity context, String identityNumber, String appId, int appCode);
}
