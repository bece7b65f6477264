/*
 * Tests Router navigation against the route table and interceptor list from the FentaVia$$
 * router_test classes. Before each test they are put into the ModuleRouter singleton's private
 * routeTables and interceptors lists by reflection, and they are taken out after it. Four routes
 * are tried: an activity route whose params become Intent extras, an action route whose
 * RouteResult carries a value back, a route its interceptor stops, and an unknown route. The last
 * two give a null result and start nothing.
 */
package lib.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.fentavia.assist.interceptor.FentaVia$$Interceptor$$router_test;
import com.fentavia.assist.module.FentaVia$$Module$$router_test;

import lib.module.router.core.ModuleRouter;
import lib.router.core.launcher.Router;
import lib.router.core.result.RouteResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModuleRouterTest {
    private Activity activity;
    /**
     * Kept in fields so tearDown removes the same instances setUp added.
     */
    private final Object table = new FentaVia$$Module$$router_test();
    private final List interceptors = new FentaVia$$Interceptor$$router_test().getInterceptors();

    /** The router's list of that name: the test's tables are its own, put in and taken out here. */
    private static List list(String name) throws ReflectiveOperationException {
        Field f = ModuleRouter.class.getDeclaredField(name);
        f.setAccessible(true);
        return (List) f.get(ModuleRouter.getInstance());
    }

    @Before
    public void setUp() throws ReflectiveOperationException {
        // prepare and init run before the lists are read, so the instance reflected on is the one
        // Router will use.
        ModuleRouter.prepare();
        ModuleRouter.getInstance().init(RuntimeEnvironment.getApplication());
        list("routeTables").add(table);
        list("interceptors").addAll(interceptors);
        // A plain Activity is the route context; its shadow records the Intents started from it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        list("routeTables").remove(table);
        // setUp adds the table again before every test, so without this removal it would appear
        // once more per test run.
        list("interceptors").removeAll(interceptors);
    }

    @Test
    public void routeToActivityStartsItWithParamsAsExtras() {
        Map<String, Object> params = new HashMap<>();
        params.put("main_url", "http://127.0.0.1/page");
        Router.getInstance().build("router_test/TargetActivity").withContext(activity).withParams(params).navigate();

        // getNextStartedActivity takes the recorded Intent, whose component class and extra show
        // what navigate started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FentaVia$$Module$$router_test.TargetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page", started.getStringExtra("main_url"));
    }

    @Test
    public void obfuscatedActionRunsAndHandsBackItsResult() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", "value");
        RouteResult result = Router.getInstance().build("router_test/Action").withContext(activity).withParams(params).navigate();

        assertTrue(result.isSuccess());
        // The action hands back the value given under "key" as the payload.
        assertEquals("value", result.getPayload());
    }

    @Test
    public void interceptorThatDoesNotProceedStopsTheRoute() {
        RouteResult result = Router.getInstance().build("router_test/blocked/TargetActivity").withContext(activity).navigate();

        // The interceptor stops the route without proceeding, so navigate returns null and no
        // Intent is recorded.
        assertNull(result);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownRouteStartsNothing() {
        assertNull(Router.getInstance().build("router_test/Missing").withContext(activity).navigate());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
