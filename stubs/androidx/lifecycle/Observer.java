// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core, not on Maven Central).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
