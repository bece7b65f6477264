// Stand-in for the module router library's route result: a status code and an optional payload
// that a route action hands back to the caller of navigate().
package lib.router.core.result;

public class RouteResult {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_UNSET = -1;

    private final int code;
    private final Object payload;

    protected RouteResult(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }

    public int getCode() {
        return code;
    }

    public Object getPayload() {
        return payload;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public static class Builder {
        protected int code = CODE_UNSET;
        protected Object payload;

        /** Sets the default outcome: success, no payload. */
        public Builder initDefaults() {
            code = CODE_SUCCESS;
            payload = null;
            return this;
        }

        /** The same default outcome as initDefaults(). */
        public Builder configure() {
            return initDefaults();
        }

        public Builder setPayload(Object payload) {
            this.payload = payload;
            return this;
        }

        public RouteResult build() {
            return new RouteResult(code, payload);
        }
    }
}
