/*
 * Backs a pager with two parallel public lists, the fragment shown at each position and that
 * page's title. Callers fill both lists in the same order. The page count follows fragments alone,
 * so titles needs an entry for every fragment position that getPageTitle is asked for.
 */
package app.launcher.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages given as a list of fragments with their titles.
 */
public class FragmentListAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<Fragment>();
    public final List<String> titles = new ArrayList<String>();

    public FragmentListAdapter(FragmentManager fm) {
        super(fm);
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
        return titles.get(position);
    }
}
