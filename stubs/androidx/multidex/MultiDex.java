// Stand-in for androidx.multidex.MultiDex (AndroidX multidex, not on Maven Central): one class
// path here, nothing to install.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    /**
     * Empty; AndroidX loads extra dex files below API 21.
     */
    public static void install(Context context) {
    }
}
