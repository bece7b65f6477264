package app.sso.interceptor;

/**
 * Marker interface implemented by interceptors.
 */
public interface Marker {
}
