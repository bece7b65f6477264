// Stand-in for androidx.fragment.app.FragmentManager (AndroidX fragment, not on Maven Central):
// runs each committed transaction at once and keeps its fragments in step with the host's
// lifecycle, adding their views to the container views.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {

    private final FragmentActivity hostActivity;
    private final Fragment hostFragment;
    private final List<Fragment> added = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.hostActivity = host;
        this.hostFragment = null;
    }

    FragmentManager(Fragment parent) {
        this.hostActivity = null;
        this.hostFragment = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (tag != null && tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (f.mContainerId == id) {
                return f;
            }
        }
        return null;
    }

    public boolean executePendingTransactions() {
        dispatchState();
        // Always false in this stub, where commit has already run every operation; the library
        // returns true when it executed pending transactions.
        return false;
    }

    public boolean isDestroyed() {
        return hostState() == Lifecycle.State.DESTROYED;
    }

    private FragmentActivity activity() {
        return hostActivity != null ? hostActivity : hostFragment.mActivity;
    }

    private Lifecycle.State hostState() {
        if (hostActivity != null) {
            return hostActivity.getLifecycle().getCurrentState();
        }
        return hostFragment.state();
    }

    private ViewGroup findContainer(int containerId) {
        if (containerId == 0) {
            return null;
        }
        View view = null;
        if (hostActivity != null) {
            view = hostActivity.findViewById(containerId);
        } else if (hostFragment.getView() != null) {
            view = hostFragment.getView().findViewById(containerId);
        }
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    void add(Fragment fragment, int containerId, String tag) {
        fragment.mContainerId = containerId;
        if (tag != null) {
            fragment.mTag = tag;
        }
        fragment.mFragmentManager = this;
        fragment.mParentFragment = hostFragment;
        fragment.mAdded = true;
        if (!added.contains(fragment)) {
            added.add(fragment);
        }
        moveToState(fragment, hostState());
    }

    void remove(Fragment fragment) {
        added.remove(fragment);
        fragment.mAdded = false;
        if (fragment.mCreated) {
            moveToState(fragment, Lifecycle.State.DESTROYED);
        }
    }

    void replace(Fragment fragment, int containerId, String tag) {
        for (Fragment old : new ArrayList<>(added)) {
            if (old.mContainerId == containerId && old != fragment) {
                remove(old);
            }
        }
        add(fragment, containerId, tag);
    }

    void setHidden(Fragment fragment, boolean hidden) {
        if (fragment.mHidden == hidden) {
            return;
        }
        fragment.mHidden = hidden;
        if (fragment.mView != null) {
            fragment.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        fragment.onHiddenChanged(hidden);
    }

    void dispatchState() {
        Lifecycle.State state = hostState();
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToState(fragment, state);
        }
        if (state == Lifecycle.State.DESTROYED) {
            added.clear();
        }
    }

    private void moveToState(Fragment f, Lifecycle.State target) {
        Lifecycle.State current = f.state();
        if (target.isAtLeast(Lifecycle.State.CREATED)) {
            if (!f.mCreated) {
                FragmentActivity activity = activity();
                if (activity == null) {
                    return;
                }
                f.performAttach(activity);
                f.performCreate();
            }
            if (!f.mViewCreated) {
                ViewGroup container = findContainer(f.mContainerId);
                // A container id that matches no view is waited for in this stub; the library
                // throws IllegalArgumentException ("No view found for id") instead.
                if (container == null && f.mContainerId != 0) {
                    return; // the container is not there yet; tried again on the next state change
                }
                f.mViewCreated = true;
                f.performCreateView(container);
            }
            current = f.state();
            if (target.isAtLeast(Lifecycle.State.STARTED) && !current.isAtLeast(Lifecycle.State.STARTED)) {
                f.performStart();
            }
            if (target == Lifecycle.State.RESUMED && f.state() != Lifecycle.State.RESUMED) {
                f.performResume();
            }
            if (target != Lifecycle.State.RESUMED && f.state() == Lifecycle.State.RESUMED) {
                f.performPause();
            }
            if (!target.isAtLeast(Lifecycle.State.STARTED) && f.state().isAtLeast(Lifecycle.State.STARTED)) {
                f.performStop();
            }
        } else if (f.mCreated) {
            if (f.state() == Lifecycle.State.RESUMED) {
                f.performPause();
            }
            if (f.state().isAtLeast(Lifecycle.State.STARTED)) {
                f.performStop();
            }
            f.performDestroy();
        }
    }
}
