// Stand-in for androidx.lifecycle.ViewModelProviders (lifecycle-extensions, not on Maven Central).
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewModelProviders {

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()));
    }

    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment.getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().getApplication()));
    }
}
