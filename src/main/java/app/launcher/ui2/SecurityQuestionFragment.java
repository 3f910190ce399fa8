/*
 * Shows the list of security questions as radio buttons, with a header above and a next button
 * below. All sizes are derived from the display metrics. The theme colour is read from the app's
 * preferences file. SecurityQuestionCheckListener writes the text of the checked button into the
 * static selectedQuestion. The next button is handed to ClickDispatcher with code 4.
 */
package app.launcher.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.theme.db.ViewHelper;
import app.ui.ClickDispatcher;

import com.lw.wp8Xlauncher.R;

public class SecurityQuestionFragment extends Fragment {

    public FragmentActivity activity;
    public int width;
    public int height;
    /**
     * An eighth of the usable height; the next button is half this tall.
     */
    public int bottomHeight;
    public int scrollHeight;
    public ScrollView scrollView;
    public TextView nextButton;
    public int margin;
    public String themeColor;
    public SharedPreferences preferences;
    /**
     * Static and not reset in onCreateView, so it keeps its value across instances and stays empty
     * until a question is checked.
     */
    public static String selectedQuestion = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.security_que_layout, container, false);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        this.width = screenWidth;
        // On a 1080 × 1920 screen: usable = 1920 - 36 = 1884, header = 376, bottom bar = 235 and
        // margin = 36.
        int usableHeight = activity.getResources().getDisplayMetrics().heightPixels - (screenWidth / 30);
        height = usableHeight / 5;
        this.bottomHeight = usableHeight / 8;
        this.margin = screenWidth / 30;
        // Space left for the question list between the header and the bottom bar
        this.scrollHeight = usableHeight - height - (bottomHeight / 2 + bottomHeight);
        // Always opens the named file, unlike the answer screen, which uses Launcher.preferences
        // when loaded. A malformed colour string makes Color.parseColor throw.
        preferences = activity.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
        themeColor = preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF");

        TextView nextText = view.findViewById(R.id.textView3);
        ViewHelper.styleText(nextText, TypedValue.COMPLEX_UNIT_PX, this.width / 15, "sans-serif", Typeface.NORMAL);

        LinearLayout imgLay = view.findViewById(R.id.imageBackLay);
        GradientDrawable shape = new GradientDrawable();
        shape.setStroke(10, Color.parseColor(themeColor));
        shape.setShape(GradientDrawable.OVAL);
        shape.setCornerRadius(5.0f);
        imgLay.setBackgroundDrawable(shape);

        LinearLayout headerLayQue = view.findViewById(R.id.headerLayQue);
        LinearLayout.LayoutParams headerLayQueLp = new LinearLayout.LayoutParams(this.width, height);
        // The header's top margin is one and a half margin units, 36 × 3 / 2 = 54 px.
        headerLayQueLp.setMargins(0, this.margin * 3 / 2, 0, 0);
        ViewHelper.setupRow(headerLayQue, headerLayQueLp, Gravity.CENTER, LinearLayout.VERTICAL);

        scrollView = view.findViewById(R.id.scrollView);

        LinearLayout.LayoutParams scrollViewLp = new LinearLayout.LayoutParams(this.width, this.scrollHeight);
        scrollViewLp.setMargins(0, this.margin, 0, 0);
        scrollView.setLayoutParams(scrollViewLp);

        LinearLayout bottomLayout = view.findViewById(R.id.bottomLayout);

        LinearLayout.LayoutParams bottomLayoutLp = new LinearLayout.LayoutParams(this.width, this.bottomHeight);
        bottomLayoutLp.setMargins(0, 0, this.margin, 0);
        ViewHelper.setupRow(bottomLayout, bottomLayoutLp, Gravity.CENTER_VERTICAL | Gravity.RIGHT, LinearLayout.VERTICAL);

        TextView selectQueTv = view.findViewById(R.id.selectQueTv);
        selectQueTv.setTextColor(Color.parseColor(themeColor));
        selectQueTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.width / 18);
        selectQueTv.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        GradientDrawable questionBorder = new GradientDrawable();
        questionBorder.setStroke(2, Color.parseColor(themeColor));
        questionBorder.setShape(GradientDrawable.RECTANGLE);
        questionBorder.setCornerRadius(10.0f);
        selectQueTv.setBackgroundDrawable(questionBorder);

        this.nextButton = view.findViewById(R.id.doneBtn);

        // The width is a fixed 150 px that does not scale with the screen; the height is half the
        // bottom bar, 117 px in the example.
        LinearLayout.LayoutParams doneButtonLayoutParams = new LinearLayout.LayoutParams(150, this.bottomHeight / 2);
        doneButtonLayoutParams.setMargins(0, 0, this.margin, 0);
        nextButton.setLayoutParams(doneButtonLayoutParams);
        nextButton.setText(activity.getResources().getString(R.string.next));
        nextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.width / 25);
        nextButton.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        nextButton.setTextColor(Color.parseColor(themeColor));
        nextButton.setGravity(Gravity.CENTER);

        GradientDrawable nextBorder = new GradientDrawable();
        nextBorder.setShape(GradientDrawable.RECTANGLE);
        nextBorder.setCornerRadius(10.0f);
        nextBorder.setStroke(2, Color.parseColor(themeColor));
        nextButton.setBackgroundDrawable(nextBorder);

        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);

        int childCount = radioGroup.getChildCount();

        // Only RadioButton children are restyled, at width / 22 (49 px on 1080); any other child
        // views are left unchanged.
        for (int i = 0; i < childCount; i++) {
            View child = radioGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) child;
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.width / 22);
                radioButton.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }
        }

        // From here on, each change of checked button rewrites the static selectedQuestion.
        radioGroup.setOnCheckedChangeListener(new SecurityQuestionCheckListener(this));

        // Taps on next are handled by ClickDispatcher with code 4 and this fragment.
        nextButton.setOnClickListener(new ClickDispatcher(this, 4));
        return view;
    }

    /**
     * Returns the label of the child at the given position, or "" when there is no child there or
     * its text is null. The fragment argument is not read.
     */
    public static String getAnswerText(SecurityQuestionFragment fragment, int whichAnswer, RadioGroup radioGroup) {
        // getChildAt returns null for an index outside the children, which the check below
        // catches. A child at that index that is not a RadioButton makes this cast throw.
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(whichAnswer);

        if (radioButton != null && radioButton.getText() != null) {
            return String.valueOf(radioButton.getText());
        }
        return "";
    }
}
