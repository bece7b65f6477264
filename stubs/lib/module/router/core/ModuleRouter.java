// Stand-in for the module router library's registry (not on Maven Central): prepare() loads the
// generated route and interceptor tables of every module (classes
// com.fentavia.assist.module.FentaVia$$Module$$* and ...interceptor.FentaVia$$Interceptor$$* in the
// class path entry that holds the app and this router, as an app's own package would), init() takes
// the application; lib.router.core.launcher.Router looks routes up here.
package lib.module.router.core;

import android.app.Application;
import android.util.Log;

import app.router.core.intercept.RouteInterceptor;
import b.d.a.a.b_2;
import b.d.a.a.c_2;
import com.fentavia.api.exception.InitException;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

public final class ModuleRouter {
    private static final String TAG = "ModuleRouter";
    private static final String MODULE_PACKAGE = "com.fentavia.assist.module";
    private static final String INTERCEPTOR_PACKAGE = "com.fentavia.assist.interceptor";
    private static final Pattern MODULE_CLASS = Pattern.compile("FentaVia\\$\\$Module\\$\\$\\w+");
    private static final Pattern INTERCEPTOR_CLASS = Pattern.compile("FentaVia\\$\\$Interceptor\\$\\$\\w+");

    private static ModuleRouter instance;
    private static boolean prepared;

    private final List<c_2> routeTables = new ArrayList<>();
    private final List<RouteInterceptor> interceptors = new ArrayList<>();
    private Application application;

    private ModuleRouter() {
    }

    public static synchronized ModuleRouter getInstance() {
        if (instance == null) {
            instance = new ModuleRouter();
        }
        return instance;
    }

    /** Loads the modules' generated tables; done once. */
    public static synchronized void prepare() {
        if (prepared) {
            return;
        }
        ModuleRouter router = getInstance();
        ClassLoader loader = ModuleRouter.class.getClassLoader();
        // the app's own class path entry: tables elsewhere on the class path (a test's) are not the app's
        String self = ModuleRouter.class.getName().replace('.', '/') + ".class";
        String home = String.valueOf(loader.getResource(self));
        home = home.substring(0, home.length() - self.length());
        for (String name : findClasses(loader, home, MODULE_PACKAGE, MODULE_CLASS)) {
            router.routeTables.add((c_2) newInstance(loader, name));
        }
        for (String name : findClasses(loader, home, INTERCEPTOR_PACKAGE, INTERCEPTOR_CLASS)) {
            List list = ((b_2) newInstance(loader, name)).getInterceptors();
            for (Object interceptor : list) {
                router.interceptors.add((RouteInterceptor) interceptor);
            }
        }
        prepared = true;
        Log.i(TAG, "route tables: " + router.routeTables.size() + ", interceptors: " + router.interceptors.size());
    }

    public synchronized void init(Application application) {
        if (!prepared || routeTables.isEmpty()) {
            throw new InitException("ModuleRouter: no route tables loaded, call prepare() first");
        }
        this.application = application;
    }

    public synchronized boolean isInitialized() {
        return application != null;
    }

    public Application getApplication() {
        return application;
    }

    public synchronized b.d.a.c.a_2 findAction(String path) {
        for (c_2 table : routeTables) {
            b.d.a.c.a_2 action = table.findAction(path);
            if (action != null) {
                return action;
            }
        }
        return null;
    }

    public synchronized List<RouteInterceptor> getInterceptors() {
        return new ArrayList<>(interceptors);
    }

    private static Object newInstance(ClassLoader loader, String name) {
        try {
            return Class.forName(name, true, loader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new InitException("ModuleRouter: cannot load " + name + ": " + e);
        }
    }

    /** Names of the classes of a package (in the class path entry home, a directory or jar) that match the pattern. */
    private static TreeSet<String> findClasses(ClassLoader loader, String home, String pkg, Pattern simpleName) {
        TreeSet<String> names = new TreeSet<>();
        String dir = pkg.replace('.', '/');
        try {
            Enumeration<URL> urls = loader.getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (!url.toString().startsWith(home)) {
                    continue;
                }
                if ("file".equals(url.getProtocol())) {
                    String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                    if (files == null) {
                        continue;
                    }
                    for (String file : files) {
                        addIfMatches(names, pkg, file, simpleName);
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        int slash = entry.lastIndexOf('/');
                        if (slash > 0 && entry.substring(0, slash).equals(dir)) {
                            addIfMatches(names, pkg, entry.substring(slash + 1), simpleName);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new InitException("ModuleRouter: cannot read " + dir + ": " + e);
        }
        return names;
    }

    private static void addIfMatches(TreeSet<String> names, String pkg, String file, Pattern simpleName) {
        if (file.endsWith(".class")) {
            String simple = file.substring(0, file.length() - ".class".length());
            if (simpleName.matcher(simple).matches()) {
                names.add(pkg + "." + simple);
            }
        }
    }
}
