// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter (AndroidX fragment, not on Maven
// Central): like FragmentPagerAdapter, but pages out of range are removed.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class FragmentStatePagerAdapter extends FragmentPagerAdapter {

    public FragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * This stub saves no page state, unlike AndroidX.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((Fragment) object).requireFragmentManager().beginTransaction().remove((Fragment) object).commitNow();
    }
}
