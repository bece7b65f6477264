// Stand-in for androidx.appcompat.view.ContextThemeWrapper (AppCompat): a context wrapper that
// carries the given theme; Glide wraps the target context in it to load drawables.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, 0);
        if (theme != null) {
            getTheme().setTo(theme);
        }
    }
}
