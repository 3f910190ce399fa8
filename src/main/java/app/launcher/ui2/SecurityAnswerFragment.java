/*
 * Builds the screen where a security answer is typed, sizing every element from the screen width
 * and colouring borders and labels with the stored icon background colour. The question text is
 * shown in securityQuestionView, which is a static field so it can be reached without a fragment
 * instance. The answer goes into an EditText, and the done button passes this fragment and that
 * field to ActionClickListener with action 1. Every size is derived inside onCreateView, so it
 * depends on the display width at the moment the view is created.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.launcher.ui.ActionClickListener;
import app.theme.db.ViewHelper;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

public class SecurityAnswerFragment extends Fragment {

    public FragmentActivity activity;
    public int screenWidth;
    /**
     * Static, so it holds whichever question view was created last by any instance of this
     * fragment.
     */
    public static TextView securityQuestionView;
    /**
     * Base unit for padding and margins, computed in onCreateView.
     */
    public int spacing;
    /**
     * Either the launcher's shared preferences or the same named file opened here, chosen in
     * onCreateView.
     */
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        activity = getActivity();
        View view = layoutInflater.inflate(R.layout.security_que_answer, viewGroup, false);
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // The spacing unit: 1080 / 30 = 36 px on a 1080 px screen.
        this.spacing = screenWidth / 30;
        String themeColor;
        // Prefers the launcher's preferences when they are loaded and opens the named file
        // otherwise. Either way the colour defaults to #0050EF, and Color.parseColor below throws
        // IllegalArgumentException if the stored string is malformed.
        if (Launcher.preferences == null) {
            preferences = activity.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
            themeColor = preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF");
        } else {
            themeColor = Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF");
            preferences = Launcher.preferences;
        }
        LinearLayout imgLayout = view.findViewById(R.id.backgroundImgAns);
        GradientDrawable shape = new GradientDrawable();
        // A 10 px oval ring in the theme colour behind the header image.
        shape.setStroke(10, Color.parseColor(themeColor));
        shape.setShape(GradientDrawable.OVAL);
        shape.setCornerRadius(5.0f);
        imgLayout.setBackgroundDrawable(shape);

        TextView headerText = view.findViewById(R.id.textView3);
        // Header text is width / 15 (72 px on 1080), and the two labels below use width / 25 (43
        // px).
        ViewHelper.styleText(headerText, TypedValue.COMPLEX_UNIT_PX, this.screenWidth / 15, "sans-serif", Typeface.NORMAL);

        TextView questionLabel = view.findViewById(R.id.selectQueTv);
        questionLabel.setPadding(this.spacing, this.spacing, this.spacing, this.spacing);
        questionLabel.setTextColor(Color.parseColor(themeColor));
        ViewHelper.styleText(questionLabel, TypedValue.COMPLEX_UNIT_PX, this.screenWidth / 25, "sans-serif", Typeface.NORMAL);

        securityQuestionView = view.findViewById(R.id.selectQueShowTv);
        // Leaves one spacing unit on each side: 1080 - 2 × 36 = 1008 px, matching the margins set
        // on the next line.
        LinearLayout.LayoutParams selCurityQuestionTvLp = new LinearLayout.LayoutParams(this.screenWidth - (this.spacing * 2), LinearLayout.LayoutParams.WRAP_CONTENT);
        selCurityQuestionTvLp.setMargins(this.spacing, 0, this.spacing, 0);
        securityQuestionView.setLayoutParams(selCurityQuestionTvLp);
        // Text scales with screen width: 1080 / 18 = 60 px.
        securityQuestionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenWidth / 18);
        securityQuestionView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        GradientDrawable questionBorder = new GradientDrawable();
        questionBorder.setStroke(2, Color.parseColor(themeColor));
        questionBorder.setShape(GradientDrawable.RECTANGLE);
        questionBorder.setCornerRadius(5.0f);
        securityQuestionView.setBackgroundDrawable(questionBorder);

        TextView answerLabel = view.findViewById(R.id.giveAnsTv);
        answerLabel.setPadding(this.spacing, this.spacing, this.spacing, this.spacing);
        answerLabel.setTextColor(Color.parseColor(themeColor));
        ViewHelper.styleText(answerLabel, TypedValue.COMPLEX_UNIT_PX, this.screenWidth / 25, "sans-serif", Typeface.NORMAL);

        EditText editText = view.findViewById(R.id.editTextAnswer);
        // Same 1008 px width and side margins as the question view, so the answer field lines up
        // under it.
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(this.screenWidth - (this.spacing * 2), LinearLayout.LayoutParams.WRAP_CONTENT);
        editParams.setMargins(this.spacing, 0, this.spacing, 0);
        editText.setLayoutParams(editParams);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenWidth / 18);
        editText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        GradientDrawable editBorder = new GradientDrawable();
        editBorder.setStroke(2, Color.parseColor(themeColor));
        editBorder.setShape(GradientDrawable.RECTANGLE);
        editBorder.setCornerRadius(5.0f);
        editText.setBackgroundDrawable(editBorder);

        LinearLayout bottomLayoutAns = view.findViewById(R.id.bottomLayoutAns);
        // The bottom bar is one spacing unit narrower than the screen (1044 px on 1080), with its
        // content pushed right and a one-unit gap above.
        LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(this.screenWidth - this.spacing, LinearLayout.LayoutParams.WRAP_CONTENT);
        bottomParams.setMargins(0, this.spacing, 0, 0);
        bottomLayoutAns.setLayoutParams(bottomParams);
        bottomLayoutAns.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

        TextView done = view.findViewById(R.id.doneBtn);

        GradientDrawable doneBorder = new GradientDrawable();
        doneBorder.setStroke(2, Color.parseColor(themeColor));
        doneBorder.setShape(GradientDrawable.RECTANGLE);
        doneBorder.setCornerRadius(5.0f);
        done.setBackgroundDrawable(doneBorder);

        done.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenWidth / 25);
        done.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        // Done is handled by ActionClickListener with action 1, which receives this fragment and
        // the answer field.
        done.setOnClickListener(new ActionClickListener(1, this, editText));
        return view;
    }
}
