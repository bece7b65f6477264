// Module router library (obfuscated name): the meta of one route in a generated table - the
// target class (a route action or an Activity), its path and the thread it runs on.
package b.d.a.c;

import com.fentavia.base.ThreadMode;

public final class a_2 {
    private final Class<?> target;
    private final String path;
    private final boolean extra;
    private final ThreadMode threadMode;

    private a_2(Class<?> target, String path, boolean extra, ThreadMode threadMode) {
        this.target = target;
        this.path = path;
        this.extra = extra;
        this.threadMode = threadMode;
    }

    public static a_2 a(Class<?> target, String path, boolean extra, ThreadMode threadMode) {
        return new a_2(target, path, extra, threadMode);
    }

    public Class<?> getTarget() {
        return target;
    }

    public String getPath() {
        return path;
    }

    public ThreadMode getThreadMode() {
        return threadMode;
    }
}
