/*
 * The page count is the list size, and page i is element i.
 */
package com.elbenia.cleanShoes.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages from a fixed fragment list; titles, when given, name the tabs in the same order.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is stored as given.
     */
    private final List<? extends Fragment> fragments;
    private final String[] titles;

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When there are no titles, or the position is past the end of the array, the title is
        // null. For example, with three fragments and two titles, page 2 has no title.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
