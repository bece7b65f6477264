// Stand-in for AndroidX appcompat's AppCompatResources (not on Maven Central): drawables by id, as
// Glide's resource decoder loads them.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {

    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        // This goes straight to Context.getDrawable, whereas AndroidX routes the call through its
        // own resource manager.
        return context.getDrawable(resId);
    }
}
