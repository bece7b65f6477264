/*
 * Mutable description of one annotated service call: its HTTP type code, its path template,
 * whether Watch keys exist, and the keys themselves.
 */
package app.sso.interceptor.proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestConfig
{
    /**
     * 0 is GET, 1 is POST, 2 is DELETE. HandlerRegistry treats any other value as GET.
     */
    private int type = 0;
    private String holder;
    private boolean hasKeys;
    private List<String> keys = new ArrayList<>();

    public static class Builder
    {
        /**
         * The builder edits one instance and build returns that same object, so later with calls
         * change configs already built.
         */
        private RequestConfig config = new RequestConfig();
        public Builder withType(int type) {
            config.setType(type);
            return this;
        }

        public Builder withHolder(String holder) {
            config.setHolder(holder);
            return this;
        }
        public Builder withHasKeys(boolean hasKeys) {
            config.setHasKeys(hasKeys);
            return this;
        }
        public Builder withKeys(String[] keys) {
            config.setKeys(Arrays.asList(keys));
            return this;
        }

        public RequestConfig build() {
            return config;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public void setHasKeys(boolean hasKeys) {
        this.hasKeys = hasKeys;
    }

    public void setKeysArray(String[] keys) {
        // Arrays.asList returns a fixed-size list backed by the array. Adding or removing keys
        // throws UnsupportedOperationException.
        this.keys = Arrays.asList(keys);
    }

    public String getHolder() {
        return holder;
    }

    public List<String> getKeys() {
        return keys;
    }

    public boolean isHasKeys() {
        return hasKeys;
    }
}
