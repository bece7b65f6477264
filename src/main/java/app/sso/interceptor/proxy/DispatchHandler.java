/*
 * Before each forwarded call, reads the called method's annotations into a RequestConfig,
 * registers it with HandlerRegistry, then invokes the same method on the wrapped target. The
 * config records the HTTP type (0 GET, 1 POST, 2 DELETE), the path template and the Watch keys.
 * The registry keeps only the first config for each path.
 */
package app.sso.interceptor.proxy;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class DispatchHandler implements InvocationHandler
{
    private Object target;

    public DispatchHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object o, Method method, Object[] objects) throws IllegalAccessException, InvocationTargetException {
        Annotation[] annotations = method.getAnnotations();
        if (annotations.length > 0) {
            // Collect the HTTP method, path and watched keys of the call and register a handler for them
            RequestConfig.Builder builder = new RequestConfig.Builder();
            // Defaults are GET, an empty holder and no keys. A method with annotations but no GET,
            // POST or DELETE keeps the empty holder.
            builder.withHasKeys(false);
            builder.withType(0);
            builder.withHolder("");
            builder.withKeys(new String[]{});
            RequestConfig config = builder.build();
            for (Annotation a : annotations) {
                if (a instanceof Watch) {
                    Watch w = (Watch)a;
                    if (w.value().length > 0) {
                        config.setHasKeys(true);
                        config.setKeysArray(w.value());
                    }
                }else {
                    String holder = "";
                    if (a instanceof GET) {
                        config.setType(0);
                        holder = ((GET) a).value();
                    }else if (a instanceof POST) {
                        config.setType(1);
                        holder = ((POST) a).value();
                    }else if (a instanceof DELETE) {
                        config.setType(2);
                        holder = ((DELETE) a).value();
                    }else {
                        continue;
                    }
                    config.setHolder(holder);
                }
            }
            // This runs on every annotated call. Later calls for an already registered path are
            // ignored by the registry.
            HandlerRegistry.getInstance().register(config);
        }
        // Exceptions from the target are unwrapped from InvocationTargetException and rethrown
        // as they are.
        Object result;
        try {
            result = method.invoke(target, objects);
        } catch (InvocationTargetException e) {
            // rethrow throws the cause itself, so checked exceptions escape unwrapped. The outer
            // throw is never reached.
            throw DispatchHandler.<RuntimeException>rethrow(e.getCause());
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
