// Stand-in for androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel, not on Maven Central).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
