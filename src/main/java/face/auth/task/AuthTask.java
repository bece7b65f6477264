package face.auth.task;

/**
 * A face authentication run; Progress is the channel its steps are reported back through (the
 * web page's JS bridge reply, app.bridge.handler.JsBridge.Responder).
 */
public class AuthTask {
    public interface Progress {
        /**
         * The interface puts no type on data, so each step chooses what it sends.
         */
        void send(Object data);
    }
}
