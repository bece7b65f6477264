// Stand-in for androidx.appcompat.content.res.AppCompatResources (AppCompat): drawables by id
// through the platform's own loader.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    private AppCompatResources() {
    }
}
