/*
 * Feeds a ViewPager with fragments and their tab titles from two parallel lists. Page i shows
 * fragments[i] with the category group name of titles[i] as its title. The page count comes from
 * the titles list, so the fragments list must hold at least as many entries, in the same order.
 */
package com.renbero.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renbero.bean.CategoryRespData;

import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {
    private List<CategoryRespData.RowsDTO> mTitles = null;
    private List<Fragment> fragments;


    public FragmentTabAdapter(FragmentManager fm,List<CategoryRespData.RowsDTO> titles, List<Fragment> fragments) {
        super(fm);

        this.mTitles = titles;
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list position must match the fragment list position for each tab to label the
        // right page.
        return mTitles.get(position).getCategoryGroupName();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    //这个是viewpager 的实际页面数目
    @Override
    public int getCount() {
        return mTitles.size();
    }
}
