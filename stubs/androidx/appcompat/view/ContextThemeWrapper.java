// Stand-in for AndroidX appcompat's ContextThemeWrapper (not on Maven Central): a context with a
// given theme, as Glide's resource decoder builds one; the platform's wrapper does the work.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
