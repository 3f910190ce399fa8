/*
 * Reacts to ViewPager page selections by refreshing one of three screens, with the branch fixed at
 * construction. On the home screen it swaps tagged children of the shared static widgetList for
 * newly built widgets, guided by a saved preference and the static AppConfig.refreshRecentWidget
 * flag. On the help screen it restyles the dots and rewrites the button and headings from the
 * pager's current item. In password setup it copies the static selected question into the answer
 * page. Only page selection does any work; the scroll callbacks are empty.
 */
package allapps;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.helpscreen.HelpActivity;

import config.AppConfig;
import app.ui.AppDataAccess;
import app.ui.WidgetFactory;
import app.launcher.ui2.SecurityAnswerFragment;
import app.launcher.ui2.SecurityQuestionFragment;

/**
 * Page listener that refreshes UI pieces; `type` picks the branch and `target` must match it: a
 * WidgetHomeFragment for 0, a HelpActivity for 1, the password setup for 2.
 */
public final class UiUpdateTask implements ViewPager.OnPageChangeListener
{
    /**
     * Branch selector, read on every page selection; being final, it cannot change after
     * construction.
     */
    public final int type;
    /**
     * Kept as Object and cast inside branches 0 and 1, so a mismatch with type surfaces as a
     * ClassCastException only when that branch runs; branch 2 never reads it.
     */
    public final Object target;

    /**
     * Takes target first and type second, the reverse of the field order.
     */
    public UiUpdateTask(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    /**
     * Any type other than 0, 1 or 2 does nothing. The help branch ignores `position`.
     */
    @Override
    public final void onPageSelected(int position)
    {
        switch (type)
        {
            // Refresh home screen widgets
            case 0:
                // Widgets are rebuilt only when page 0 is selected and the widget list exists.
                if (position == 0 && WidgetHomeFragment.widgetList != null)
                {
                    // Favourites
                    if (Launcher.preferences.getBoolean("FAV_WIDGET_PERMISSION", false))
                    {
                        // Children are matched by their TAG_WIDGET_ID tag turned into a string. An
                        // Integer 1 and a String "1" both match, while an untagged child becomes
                        // "null" and never does. The break replaces only the first match.
                        for (int i = 0; i < WidgetHomeFragment.widgetList.getChildCount(); i++)
                        {
                            if ((String.valueOf(WidgetHomeFragment.widgetList.getChildAt(i).getTag(R.string.TAG_WIDGET_ID))).equals("1"))
                            {
                                WidgetFactory factory = new WidgetFactory(27);
                                View contactsWidget = factory.createContactsWidget(((WidgetHomeFragment) target).rowHeight, WidgetHomeFragment.textColor);
                                // Tagging the new view with 1 lets the next selection of page 0
                                // find and rebuild it again.
                                contactsWidget.setTag(R.string.TAG_WIDGET_ID, 1);

                                // Removing the old child and inserting the new one at index i
                                // keeps the widget in the same slot of the list.
                                WidgetHomeFragment.widgetList.removeView(WidgetHomeFragment.widgetList.getChildAt(i));
                                WidgetHomeFragment.widgetList.addView(contactsWidget, i);
                                break;
                            }
                        }
                    }
                    if (AppConfig.refreshRecentWidget)
                    {
                        for (int i = 0; i < WidgetHomeFragment.widgetList.getChildCount(); i++)
                        {
                            if ((String.valueOf(WidgetHomeFragment.widgetList.getChildAt(i).getTag(R.string.TAG_WIDGET_ID))).equals("2"))
                            {
                                WidgetHomeFragment homeScreen = (WidgetHomeFragment) target;

                                AppDataAccess dataAccess = new AppDataAccess(Launcher.instance);
                                // The recent apps are read before the widget is built, and they
                                // are kept in `recentApps` on the home screen.
                                dataAccess.openDatabase();
                                homeScreen.recentApps = dataAccess.getMostUsedApps();
                                dataAccess.closeDatabase();

                                WidgetFactory factory = new WidgetFactory(26);
                                View recentWidget = factory.createRecentAppsWidget(homeScreen.rowHeight, WidgetHomeFragment.textColor, homeScreen.recentApps);
                                // The new view takes listWidgetType as its tag, so a later pass
                                // finds it again only if that value reads as "2".
                                recentWidget.setTag(R.string.TAG_WIDGET_ID, homeScreen.listWidgetType);

                                WidgetHomeFragment.widgetList.removeView(WidgetHomeFragment.widgetList.getChildAt(i));
                                WidgetHomeFragment.widgetList.addView(recentWidget, i);
                                break;
                            }
                        }
                        // The flag is cleared even when no child tagged "2" was found, so each
                        // time it is set there is at most one rebuild attempt.
                        AppConfig.refreshRecentWidget = false;
                    }
                }
                break;
            // Help Screen
            case 1:
                // Only current items 0 to 3 change anything, and each of these branches sets the
                // dots, the button text and both headings together. Only item 3 gives the button
                // the gotIt string instead of next.
                if (HelpActivity.viewPager.getCurrentItem() == 0)
                {
                    HelpActivity activity = (HelpActivity) target;
                    HelpActivity.styleDots(activity, HelpActivity.activeDot, HelpActivity.dotOne, HelpActivity.dotTwo, HelpActivity.dotThree);
                    HelpActivity.nextButton.setText(activity.getResources().getString(R.string.next));
                    HelpActivity.mainHeading.setText(activity.getResources().getString(R.string.homeScreen));
                    HelpActivity.subHeading.setText(activity.getResources().getString(R.string.welcomeToMetro));
                }
                else if (HelpActivity.viewPager.getCurrentItem() == 1)
                {
                    HelpActivity activity = (HelpActivity) target;
                    HelpActivity.styleDots(activity, HelpActivity.dotOne, HelpActivity.dotTwo, HelpActivity.activeDot, HelpActivity.dotThree);
                    HelpActivity.nextButton.setText(activity.getResources().getString(R.string.next));
                    HelpActivity.mainHeading.setText(activity.getResources().getString(R.string.allApps));
                    HelpActivity.subHeading.setText(activity.getResources().getString(R.string.allAppsDescription));
                }
                else if (HelpActivity.viewPager.getCurrentItem() == 2)
                {
                    HelpActivity activity = (HelpActivity) target;
                    HelpActivity.styleDots(activity, HelpActivity.dotTwo, HelpActivity.activeDot, HelpActivity.dotOne, HelpActivity.dotThree);
                    HelpActivity.nextButton.setText(activity.getResources().getString(R.string.next));
                    HelpActivity.mainHeading.setText(activity.getResources().getString(R.string.longPressTile));
                    HelpActivity.subHeading.setText(activity.getResources().getString(R.string.longPressMsg));
                }
                else if (HelpActivity.viewPager.getCurrentItem() == 3)
                {
                    HelpActivity activity = (HelpActivity) target;
                    HelpActivity.styleDots(activity, HelpActivity.dotThree, HelpActivity.dotTwo, HelpActivity.activeDot, HelpActivity.dotOne);
                    HelpActivity.nextButton.setText(activity.getResources().getString(R.string.gotIt));
                    HelpActivity.mainHeading.setText(activity.getResources().getString(R.string.controlCenter));
                    HelpActivity.subHeading.setText(activity.getResources().getString(R.string.controlCenterMsg));
                }
                break;
            // Password setup: the answer page shows the question chosen on the page before
            case 2:
                // The null check covers selecting page 2 before the answer fragment has created
                // its view. The text is copied on every arrival at page 2, so a changed choice
                // shows when the user comes back.
                if (position == 2 && SecurityAnswerFragment.securityQuestionView != null)
                {
                    SecurityAnswerFragment.securityQuestionView.setText(SecurityQuestionFragment.selectedQuestion);
                }
                break;
        }
    }

    /**
     * Required by the interface; scrolling triggers no refresh.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    /**
     * Also empty, so scroll state changes are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state)
    {
    }
}
