/*
 * Records which security question is picked in the radio group. Each radio button id is mapped to
 * a child position, and the text of that child is written to the static
 * SecurityQuestionFragment.selectedQuestion. Other code can read the chosen question from there.
 */
package app.launcher.ui2;

import android.widget.RadioGroup;

import com.lw.wp8Xlauncher.R;

public final class SecurityQuestionCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fragment passed through unchanged to getAnswerText.
     */
    public final SecurityQuestionFragment owner;

    public SecurityQuestionCheckListener(SecurityQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each id maps to the child index one less than its number, from radio1 at 0 up to radio11
        // at 10. Because getAnswerText reads the child by position, this holds only while the
        // group's children keep that order.
        switch (checkedId) {
            case R.id.radio1:
                SecurityQuestionFragment.selectedQuestion = SecurityQuestionFragment.getAnswerText(owner, 0, radioGroup);
                return;
            case R.id.radio10:
                SecurityQuestionFragment.selectedQuestion = SecurityQuestionFragment.getAnswerText(owner, 9, radioGroup);
                return;
            case R.id.radio11:
                SecurityQuestionFragment.selectedQuestion = SecurityQuestionFragment.getAnswerText(owner, 10, radioGroup);
                return;
            case R.id.radio2:
                SecurityQuestionFragment.selectedQuestion = SecurityQuestionFragment.getAnswerText(owner, 1, radioGroup);
                return;
            case R.id.radio3:
                SecurityQuestionFragment.selectedQuestion = SecurityQuestionFragment.getAnswerText(owner, 2, radioGroup);
                return;
            case R.id.radio4:
                SecurityQuestionFragment.selectedQuestion = SecurityQuestionFragment.getAnswerText(owner, 3, radioGroup);
                return;
            case R.id.radio5:
                SecurityQuestionFragment.selectedQuestion = SecurityQuestionFragment.getAnswerText(owner, 4, radioGroup);
                return;
            case R.id.radio6:
                SecurityQuestionFragment.selectedQuestion = SecurityQuestionFragment.getAnswerText(owner, 5, radioGroup);
                return;
            case R.id.radio7:
                SecurityQuestionFragment.selectedQuestion = SecurityQuestionFragment.getAnswerText(owner, 6, radioGroup);
                return;
            case R.id.radio8:
                SecurityQuestionFragment.selectedQuestion = SecurityQuestionFragment.getAnswerText(owner, 7, radioGroup);
                return;
            case R.id.radio9:
                SecurityQuestionFragment.selectedQuestion = SecurityQuestionFragment.getAnswerText(owner, 8, radioGroup);
                return;
            // Any other id, including the -1 sent when the check is cleared, leaves
            // selectedQuestion as it was.
            default:
                return;
        }
    }
}
