package app.launcher.ui2;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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

/**
 * Second step of the security setup. It shows the chosen question and takes the answer, styled
 * with the stored theme color.
 */
public class SecurityAnswerFragment extends Fragment {

    public FragmentActivity activity;
    public int screenWidth;
    /**
     * Static, so it refers to the view built by the most recently created fragment.
     */
    public static TextView selCurityQuestionTv;
    public int width;
    public SharedPreferences preferences;

    // Creates one instance when the class is loaded
    static {
        new SecurityAnswerFragment();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            getArguments().getInt("val");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        activity = getActivity();
        View view = layoutInflater.inflate(R.layout.security_que_answer, viewGroup, false);
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
        int height = heightPixels / 5;
        int verticalMargin = heightPixels / 8;
        // Despite the name, this is the spacing unit: 1080 / 30 = 36 px on a 1080 px screen.
        this.width = screenWidth / 30;
        String themeColor;
        // Prefers the launcher's loaded preferences; the fallback opens the same named file, so
        // preferences is set on both paths.
        if (Launcher.preferences == null) {
            preferences = activity.getSharedPreferences("com.lw.wp8Xlauncher", 0);
            // The stored value goes through Color.parseColor, which throws
            // IllegalArgumentException on a malformed string, so the key must hold a value it
            // accepts, such as "#RRGGBB".
            themeColor = preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF");
        } else {
            themeColor = Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF");
            preferences = Launcher.preferences;
        }
        LinearLayout imgLayout = view.findViewById(R.id.backgroundImgAns);
        GradientDrawable shape = new GradientDrawable();
        shape.setStroke(10, Color.parseColor(themeColor));
        // OVAL ignores the corner radius; only the 10 px stroke in the theme color shows.
        shape.setShape(GradientDrawable.OVAL);
        shape.setCornerRadius(5.0f);
        imgLayout.setBackgroundDrawable(shape);

        TextView headerText = view.findViewById(R.id.textView3);
        ViewHelper.styleText(headerText, 0, this.screenWidth / 15, "sans-serif", Typeface.NORMAL);

        TextView questionLabel = view.findViewById(R.id.selectQueTv);
        questionLabel.setPadding(this.width, this.width, this.width, this.width);
        questionLabel.setTextColor(Color.parseColor(themeColor));
        ViewHelper.styleText(questionLabel, 0, this.screenWidth / 25, "sans-serif", Typeface.NORMAL);

        selCurityQuestionTv = view.findViewById(R.id.selectQueShowTv);
        // Width minus two units plus a unit of margin on each side fills the screen exactly: 1080
        // - 72 + 36 + 36 = 1080.
        LinearLayout.LayoutParams selCurityQuestionTvLp = new LinearLayout.LayoutParams(this.screenWidth - (this.width * 2), -2);
        selCurityQuestionTvLp.setMargins(this.width, 0, this.width, 0);
        selCurityQuestionTv.setLayoutParams(selCurityQuestionTvLp);
        // Unit 0 is pixels (TypedValue.COMPLEX_UNIT_PX), so text scales with screen width: 1080 /
        // 18 = 60 px.
        selCurityQuestionTv.setTextSize(0, (float) (this.screenWidth / 18));
        selCurityQuestionTv.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        GradientDrawable shape2 = new GradientDrawable();
        shape2.setStroke(2, Color.parseColor(themeColor));
        shape2.setShape(GradientDrawable.RECTANGLE);
        shape2.setCornerRadius(5.0f);
        selCurityQuestionTv.setBackgroundDrawable(shape2);

        TextView ans_txt = view.findViewById(R.id.giveAnsTv);
        ans_txt.setPadding(this.width, this.width, this.width, this.width);
        ans_txt.setTextColor(Color.parseColor(themeColor));
        ViewHelper.styleText(ans_txt, 0, this.screenWidth / 25, "sans-serif", Typeface.NORMAL);

        EditText editText = view.findViewById(R.id.editTextAnswer);
        LinearLayout.LayoutParams editLp = new LinearLayout.LayoutParams(this.screenWidth - (this.width * 2), -2);
        editLp.setMargins(this.width, 0, this.width, 0);
        editText.setLayoutParams(editLp);
        editText.setTextSize(0, (float) (this.screenWidth / 18));
        editText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        GradientDrawable shape3 = new GradientDrawable();
        shape3.setStroke(2, Color.parseColor(themeColor));
        shape3.setShape(GradientDrawable.RECTANGLE);
        shape3.setCornerRadius(5.0f);
        editText.setBackgroundDrawable(shape3);

        LinearLayout bottomLayoutAns = view.findViewById(R.id.bottomLayoutAns);
        // One unit narrower than the screen with right gravity, so the done button ends 36 px
        // short of the right edge on a 1080 px screen.
        LinearLayout.LayoutParams bottomLayoutAnsLp = new LinearLayout.LayoutParams(this.screenWidth - this.width, -2);
        bottomLayoutAnsLp.setMargins(0, this.width, 0, 0);
        bottomLayoutAns.setLayoutParams(bottomLayoutAnsLp);
        bottomLayoutAns.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

        TextView done = view.findViewById(R.id.doneBtn);

        GradientDrawable shape4 = new GradientDrawable();
        shape4.setStroke(2, Color.parseColor(themeColor));
        shape4.setShape(GradientDrawable.RECTANGLE);
        shape4.setCornerRadius(5.0f);
        done.setBackgroundDrawable(shape4);

        done.setTextSize(0, (float) (this.screenWidth / 25));
        done.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        done.setOnClickListener(new ActionClickListener(1, this ,editText));
        return view;
    }
}
