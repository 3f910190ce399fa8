/*
 * An array adapter for a PopupSpinner that gives the row whose text matches the spinner's current
 * text a tinted background. updateColors turns the spinner's baseColors and tintColor into two
 * cached ColorStateLists. getView reads those lists, so updateColors has to run again whenever the
 * spinner's colors change.
 */
package ui.settings;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

public final class TintedSpinnerAdapter extends android.widget.ArrayAdapter<java.lang.CharSequence> {
  public final PopupSpinner spinner;
  public android.content.res.ColorStateList rippleColors;
  public android.content.res.ColorStateList textColors;

  public TintedSpinnerAdapter(PopupSpinner spinner, android.content.Context context, int resource, String[] objects) {
    super(context, resource, objects);
    this.spinner = spinner;
    updateColors();
  }

  /**
   * Rebuilds the ripple and background tint lists from the spinner's colors.
   */
  public final void updateColors() {
    android.content.res.ColorStateList baseColorStateList = spinner.baseColors;
    // Without base colors there is no ripple, and getView then uses a flat tint background.
    boolean hasBaseColor = (baseColorStateList != null);

    if (!hasBaseColor) {
      rippleColors = null;
    } else {
      // The ripple takes the base color for the pressed state and is transparent (0) in every
      // other state.
      final int pressedStateSet[] = new int[]{android.R.attr.state_pressed};
      final int defaultColor = baseColorStateList.getColorForState(pressedStateSet, 0);
      final int[] colors = new int[] {
        defaultColor, 0
      };
      final int[][] states = new int[][] {
        pressedStateSet, new int[0]
      };
      rippleColors = new android.content.res.ColorStateList(states, colors);
    }

    // Despite its name, textColors is the tint list for the selected row's background, not for its
    // text.
    if (spinner.tintColor == 0 || spinner.baseColors == null) {
      textColors = null;
    } else {
      final int checkedStateSet[] = new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed};
      final int defaultChecked = spinner.baseColors.getColorForState(checkedStateSet, 0);

      final int focusedPressedStateSet[] = new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed};
      final int defaultHovered = spinner.baseColors.getColorForState(focusedPressedStateSet, 0);

      // Each state color is drawn over the tint. ColorStateList uses the first state set that
      // matches, so selected-not-pressed wins over hovered-not-pressed, and the empty set gives
      // the plain tint.
      final int[] colors = new int[] {
        ColorUtils.compositeColors(defaultChecked, spinner.tintColor),
        ColorUtils.compositeColors(defaultHovered, spinner.tintColor),
        spinner.tintColor
      };
      final int[][] states = new int[][] {
        checkedStateSet,
        focusedPressedStateSet,
        new int[0]
      };
              textColors = new android.content.res.ColorStateList(states, colors);
    }
  }

  @Override
  public final android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
    android.view.View view = super.getView(position, convertView, parent);
    if (view instanceof TextView) {
      TextView v = (TextView) view;
      final Drawable background;
      // A row counts as checked when its text equals the spinner's text, so duplicate labels all
      // get highlighted.
      boolean checked = spinner.getText().toString().contentEquals(v.getText());
      if (!checked || spinner.tintColor == 0) {
        background = null;
      }
      else {
        Drawable baseDrawable = new ColorDrawable(spinner.tintColor);
        if (rippleColors != null) {
          // The tint list is applied only in the ripple case, which already requires baseColors,
          // so textColors is non-null here whenever tintColor is non-zero.
          DrawableCompat.setTintList(baseDrawable, textColors);
          background = new RippleDrawable(rippleColors, baseDrawable, null);
        }
        else {
          background = baseDrawable;
        }
      }
      v.setBackground(background);
    }
    return view;
  }
}
