/*
 * Supplies a new help fragment for each page position, with the behaviour flag passed straight to
 * FragmentPagerAdapter.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ui.help.HelpImage2Fragment;
import ui.help.HelpImage3Fragment;
import ui.help.HelpImage4Fragment;
import ui.help.HelpImage5Fragment;

/**
 * The four help pages.
 */
public class HelpPagerAdapter extends FragmentPagerAdapter {

    public HelpPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HelpImage2Fragment();
            case 1:
                return new HelpImage3Fragment();
            case 2:
                return new HelpImage4Fragment();
            // Position 3, and any larger position, gets the last page.
            default:
                return new HelpImage5Fragment();
        }
    }

    @Override
    public int getCount() {
        // Must match the number of pages that getItem returns.
        return 4;
    }
}
