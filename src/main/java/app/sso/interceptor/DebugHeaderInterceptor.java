package app.sso.interceptor;

import app.monitor.PerfTracer;

import okhttp3.A;
import okhttp3.I;

public class DebugHeaderInterceptor implements Marker
{
    /**
     * Leaves the request untouched when tracing is off. Otherwise it rebuilds it with trace
     * headers and reattaches the original body.
     */
    public I  addDebugHeaders(I request) {
        A body = request.g();
        if (PerfTracer.getInstance().isEnabled()) {
            // String concatenation never yields null, so the null checks below always pass. A null
            // id is sent as the text "null".
            String spanId = ""+PerfTracer.getInstance().getDebugId();
            String debugId = ""+PerfTracer.getInstance().getSessionId();
            I.a_2 builder =  request.f();
            if (debugId != null) {
                builder.a("debugId", debugId);
            }
            if (spanId != null) {
                builder.a("spanId", spanId);
            }
            // Reattaches the body read before rebuilding, so the new request keeps the same
            // payload.
            builder.a(body);
            request = builder.a();
        }
        return request;
    }

}
