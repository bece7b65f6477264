package app.sso.interceptor;

import app.monitor.PerfTracer;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class DebugHeaderInterceptor implements Marker
{
    /**
     * Leaves the request untouched when tracing is off. Otherwise it rebuilds it with trace
     * headers and sets the original URL again.
     */
    public Request  addDebugHeaders(Request request) {
        HttpUrl body = request.url();
        if (PerfTracer.getInstance().isEnabled()) {
            // String concatenation never yields null, so the null checks below always pass. A null
            // id is sent as the text "null".
            String spanId = ""+PerfTracer.getInstance().getDebugId();
            String debugId = ""+PerfTracer.getInstance().getSessionId();
            Request.Builder builder =  request.newBuilder();
            if (debugId != null) {
                builder.addHeader("debugId", debugId);
            }
            if (spanId != null) {
                builder.addHeader("spanId", spanId);
            }
            // Sets the URL read before rebuilding again, so the new request keeps the same
            // address.
            builder.url(body);
            request = builder.build();
        }
        return request;
    }

}
