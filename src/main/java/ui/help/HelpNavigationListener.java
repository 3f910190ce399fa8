package ui.help;

import android.view.View;

import com.lw.wp8Xlauncher.helpscreen.HelpActivity;

/**
 * Navigation buttons listener of the help screen
 * -> Currently backward/forward
 */
public final class HelpNavigationListener implements View.OnClickListener {

    /**
     * finish() is called on this instance, not on HelpActivity.instance.
     */
    public final HelpActivity helpActivity;
    public final int buttonType;


    //
    // <CONSTRUCTOR>
    //

    public HelpNavigationListener(HelpActivity helpActivity,
                                  int buttonType) {
        this.buttonType = buttonType;
        this.helpActivity = helpActivity;
    }

    //
    // </CONSTRUCTOR>
    //



    //
    // <OVERRIDE>
    //

    @Override
    public final void onClick(View view) {
        /**
         * List of Buttons(Using buttonType as Identifiers):
         * -> 0: Back
         * -> any other: Next
         */
        switch (buttonType) {
            case 0: {
                /* CASE: [Back Button] */

                // finish this activity
                helpActivity.finish();

                break;
            }

            // Pages 0 to 2 advance by one, page 3 finishes the activity, and any other page index
            // does nothing. Reads the static viewPager, which must be set before a click.
            default: {
                /* CASE: [Next Button] */

                if (HelpActivity.viewPager.getCurrentItem() == 0)
                    HelpActivity.viewPager.setCurrentItem(1);
                else if (HelpActivity.viewPager.getCurrentItem() == 1)
                    HelpActivity.viewPager.setCurrentItem(2);
                else if (HelpActivity.viewPager.getCurrentItem() == 2)
                    HelpActivity.viewPager.setCurrentItem(3);
                else if (HelpActivity.viewPager.getCurrentItem() == 3)
                    helpActivity.finish();

                break;
            }
        }
    }

    //
    // </OVERRIDE>
    //
}
