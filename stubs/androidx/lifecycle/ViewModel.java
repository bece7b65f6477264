// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel, not on Maven Central).
package androidx.lifecycle;

public abstract class ViewModel {

    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
