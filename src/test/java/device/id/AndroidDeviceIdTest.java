/*
 * Checks that AndroidDeviceId returns null on Android 6 when the READ_PHONE_STATE permission is
 * denied, and puts the shadow state back afterwards.
 */
package device.id;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The device id read on the phone's Android version. */
@RunWith(RobolectricTestRunner.class)
public class AndroidDeviceIdTest {

    @Test
    public void android6WithoutPhoneStatePermissionGivesNoId() {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setReadPhoneStatePermission(false);
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to M (API 23), the level at which the permission check applies; the real
        // value is saved just above.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            assertNull(new AndroidDeviceId().getDeviceId());
        } finally {
            // Restoring in finally keeps the forced SDK level and the denied permission from
            // leaking into later code, even when the assert fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            shadowOf(tm).setReadPhoneStatePermission(true);
        }
    }
}
