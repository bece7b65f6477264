// Stand-in for the module router library's route request: path, context and parameters;
// navigate() runs the interceptors, then the route's target - a route action (open()) or an
// Activity (started with the parameters as extras) - on the thread its table names.
package lib.router.core.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import app.router.core.intercept.RouteInterceptor;
import com.fentavia.api.exception.InitException;
import com.fentavia.base.ThreadMode;
import lib.module.router.core.ModuleRouter;
import lib.router.core.api.Route;
import lib.router.core.result.RouteResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RouteRequest {
    private static final String TAG = "Router";

    private final String path;
    private Context context;
    private Map<String, Object> params = new HashMap<>();
    private RouteResult result;

    RouteRequest(String path) {
        this.path = path;
    }

    public RouteRequest withContext(Context context) {
        this.context = context;
        return this;
    }

    public RouteRequest withParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public String getPath() {
        return path;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Resolves and runs the route. Returns the route's result, or null when the path is unknown,
     * an interceptor stopped it, or it was posted to the main thread.
     */
    public RouteResult navigate() {
        ModuleRouter router = ModuleRouter.getInstance();
        if (!router.isInitialized()) {
            throw new InitException("ModuleRouter is not initialised");
        }
        final b.d.a.c.a_2 action = router.findAction(path);
        if (action == null) {
            Log.w(TAG, "no route for " + path);
            return null;
        }
        new InterceptorChain(router.getInterceptors(), 0, action).proceed(this);
        return result;
    }

    private void run(final RouteRequest request, final b.d.a.c.a_2 action) {
        if (action.getThreadMode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    open(request, action);
                }
            });
            return;
        }
        result = open(request, action);
    }

    private static RouteResult open(RouteRequest request, b.d.a.c.a_2 action) {
        Context ctx = request.context != null ? request.context : ModuleRouter.getInstance().getApplication();
        Map<String, Object> params = request.params != null ? request.params : new HashMap<String, Object>();
        Class<?> target = action.getTarget();
        if (Route.class.isAssignableFrom(target)) {
            try {
                Route route = (Route) target.getDeclaredConstructor().newInstance();
                return route.open(ctx, params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create route " + target.getName(), e);
            }
        }
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(ctx, target);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object value = e.getValue();
                if (value instanceof Parcelable) {
                    intent.putExtra(e.getKey(), (Parcelable) value);
                } else if (value instanceof Serializable) {
                    intent.putExtra(e.getKey(), (Serializable) value);
                }
            }
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
            return new RouteResult.Builder().initDefaults().build();
        }
        throw new IllegalStateException("route " + action.getPath() + " names neither a route nor an activity: " + target.getName());
    }

    private final class InterceptorChain implements RouteInterceptor.Chain {
        private final List<RouteInterceptor> interceptors;
        private final int index;
        private final b.d.a.c.a_2 action;
        private RouteRequest request = RouteRequest.this;

        InterceptorChain(List<RouteInterceptor> interceptors, int index, b.d.a.c.a_2 action) {
            this.interceptors = interceptors;
            this.index = index;
            this.action = action;
        }

        @Override
        public String getRoute() {
            return request.path;
        }

        @Override
        public RouteRequest getRequest() {
            return request;
        }

        @Override
        public void proceed(RouteRequest next) {
            request = next;
            if (index < interceptors.size()) {
                InterceptorChain chain = new InterceptorChain(interceptors, index + 1, action);
                chain.request = next;
                interceptors.get(index).intercept(chain);
            } else {
                run(next, action);
            }
        }
    }
}
