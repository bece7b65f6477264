// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX fragment, not on Maven Central):
// records operations and runs them on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {

    private static final int ADD = 1, REPLACE = 2, REMOVE = 3, HIDE = 4, SHOW = 5;

    private final FragmentManager manager;
    private final List<Object[]> ops = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    private FragmentTransaction op(int cmd, Fragment fragment, int containerId, String tag) {
        ops.add(new Object[]{cmd, fragment, containerId, tag});
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(ADD, fragment, 0, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return op(ADD, fragment, containerViewId, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, fragment, containerViewId, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return op(REPLACE, fragment, containerViewId, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        return op(REPLACE, fragment, containerViewId, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, fragment, 0, null);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return op(HIDE, fragment, 0, null);
    }

    public FragmentTransaction show(Fragment fragment) {
        return op(SHOW, fragment, 0, null);
    }

    public FragmentTransaction addToBackStack(String name) {
        // Ignored in this stub, so nothing is pushed on a back stack and Back never undoes the
        // transaction, unlike the library.
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }

    public FragmentTransaction setTransition(int transit) {
        return this;
    }

    public int commit() {
        // Operations run at once and 0 is returned in this stub; the library runs commit later on
        // the main thread and returns a negative number unless addToBackStack was called.
        run();
        return 0;
    }

    public int commitAllowingStateLoss() {
        run();
        return 0;
    }

    public void commitNow() {
        run();
    }

    public void commitNowAllowingStateLoss() {
        run();
    }

    private void run() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Object[] op : ops) {
            Fragment fragment = (Fragment) op[1];
            int containerId = (Integer) op[2];
            String tag = (String) op[3];
            switch ((Integer) op[0]) {
                case ADD:
                    manager.add(fragment, containerId, tag);
                    break;
                case REPLACE:
                    manager.replace(fragment, containerId, tag);
                    break;
                case REMOVE:
                    manager.remove(fragment);
                    break;
                case HIDE:
                    manager.setHidden(fragment, true);
                    break;
                default:
                    manager.setHidden(fragment, false);
                    break;
            }
        }
    }
}
