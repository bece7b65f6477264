/*
 * Builds a text log entry for each outgoing call, rewrites the request through
 * DebugHeaderInterceptor and HandlerRegistry, and brackets the network call with start and end
 * spans in PerfTracer keyed by the request path. The rewritten request, not the original, is
 * passed on down the chain, so later interceptors and the server see what those helpers added. The
 * entry is written to both LiteSdkLog and LogFacade once the response arrives.
 */
package app.sso.api;

import app.log.LogFacade;
import app.logger.LiteSdkLog;
import app.monitor.PerfTracer;
import app.sso.interceptor.DebugHeaderInterceptor;
import app.sso.interceptor.proxy.HandlerRegistry;
import app.util.DateFormatter;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 日志拦截器 — 记录请求日志，并把请求 path 的开始/结束上报 PerfTracer。
 */
final class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        StringBuilder loggingBuilder = new StringBuilder();
        Request _request = chain.request();

        loggingBuilder.append(">>>>>>>>>>>>>>>>>>>>>>>>>>>>")
                .append("\n").append(">>>>>>>>>>>>>>>>>>>>>>>>>>>>").append("\n").append("\n");

        loggingBuilder.append("【接口访问时间:")
                .append(DateFormatter.currentTimestamp())
                .append("】").append("\n");


        loggingBuilder.append("========请求----start======").append("\n");
        loggingBuilder.append("方法所在类:").append(SsoClient.class.getName()).append("\n");

        _request = new DebugHeaderInterceptor().addDebugHeaders(_request);
        _request = HandlerRegistry.getInstance().applyHandler(_request);

        String path = _request.url().uri().getPath();
        if (path != null && path.startsWith("/sso/") ) {
            // For a path such as /sso/login, indexOf("o") finds the o at index 3, so substring(4)
            // yields /login and the spans become start_/login and end_/login.
            path = path.substring(path.indexOf("o") + 1);
        }
        PerfTracer.getInstance().recordSpan(2, "start_" + path);

        Response response = chain.proceed(_request);
        response.isSuccessful();
        PerfTracer.getInstance().recordSpan(1, "end_" + path);
        loggingBuilder.append(response.body()).append("========响应----END========").append("\n");
        LiteSdkLog.debug("KiamSSO_SDK_Net:" + loggingBuilder.toString());
        LogFacade.log(loggingBuilder.toString());
        return response;
    }
}
