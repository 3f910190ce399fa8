/*
 * Builds one help page in code: a full-size vertical LinearLayout holding a single ImageView of
 * the help4 drawable. The inflater and container are not used; sizes come from static HelpActivity
 * fields, which must be set before this view is created.
 */
package ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.helpscreen.HelpActivity;

public class HelpImage4Fragment extends Fragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // Views are built with the static HelpActivity instance as their Context, not the
        // fragment's own host.
        final HelpActivity instance = HelpActivity.instance;
        final int width = HelpActivity.displayWidth;
        final int height = HelpActivity.displayHeight;
        // Margin on every side is a thirtieth of display width by integer division: a width of
        // 1080 gives 36.
        final int padding = width / 30;

        LinearLayout page = new LinearLayout(instance);
        page.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        page.setOrientation(LinearLayout.VERTICAL);

        ImageView helpImage = new ImageView(instance);
        // Height is three quarters of display height from two integer divisions that each round
        // down: 1921 gives 960 + 480 = 1440.
        LinearLayout.LayoutParams helpImageLayoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (height/2) + (height/4));
        helpImageLayoutParams.setMargins(padding, padding, padding, padding);
        helpImage.setLayoutParams(helpImageLayoutParams);
        helpImage.setImageResource(R.drawable.help4);
        helpImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

        page.addView(helpImage);

        return page;
    }
}
