/*
 * Adds every given fragment to one container and shows only the selected one. The constructor adds
 * and hides each fragment, then selects index 0. After that, setCurrentTab toggles visibility
 * across the whole list.
 */
package com.selvabex.libcustomview.view.flycotablayout.manager;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * 管理Fragment切换
 */
public class FragmentChangeManager {

    private FragmentManager fragmentManager;

    private int containerId;
    private ArrayList<Fragment> fragments;

    private int currentTab;

    public FragmentChangeManager(FragmentManager fragmentManager, int containerId,
                                 ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        // Every fragment must already be in the container before setCurrentTab runs, because it
        // only shows or hides fragments and never adds them.
        initFragments();
    }

    private void initFragments() {
        for (Fragment fragment : fragments) {
            // Each fragment gets and commits its own transaction. An empty list commits nothing,
            // and the later setCurrentTab(0) then does nothing.
            FragmentTransaction trans = fragmentManager.beginTransaction();
            trans.add(containerId, fragment);
            trans.hide(fragment);
            trans.commit();
        }
        setCurrentTab(0);
    }

    /**
     * Shows the fragment at currentTab and hides all the others. An index outside the list, such
     * as -1 or fragments.size(), hides every fragment.
     */
    public void setCurrentTab(int currentTab) {
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction trans = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == currentTab) {
                trans.show(fragment);
            } else {
                trans.hide(fragment);
            }
            trans.commit();
        }
        this.currentTab = currentTab;
    }
}
