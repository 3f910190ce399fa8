/*
 * ORDERS APPINFO ENTRIES ALPHABETICALLY WITH A COLLATOR FOR THE DEFAULT LOCALE; MODE 0 COMPARES
 * SORTLABEL AND ANY OTHER MODE COMPARES LABEL.
 */
package allapps;

import app.apps.AppInfo;

import java.text.Collator;
import java.util.Comparator;

public final class AppNameComparator implements Comparator<AppInfo>
{

    public final int mode;
    public final Collator collator;

    public AppNameComparator(int mode)
    {
        this.mode = mode;
        // BOTH BRANCHES BUILD THE SAME DEFAULT-LOCALE COLLATOR; THE MODE ONLY AFFECTS WHICH FIELD
        // COMPARE READS.
        switch (mode)
        {
            default:
                collator = Collator.getInstance();
                break;
            case 1:
                collator = Collator.getInstance();
                break;
        }
    }


    @Override
    public final int compare(AppInfo appInfo, AppInfo appInfo2)
    {
        int compare;
        switch (mode)
        {
            case 0:
                compare = this.collator.compare(appInfo.sortLabel, appInfo2.sortLabel);
                break;
            default:
                compare = this.collator.compare(appInfo.label, appInfo2.label);
                break;
        }
        return compare;
    }
}
