/*
 * Supplies the end icon of a text field that switches its text between masked and plain. The host
 * hands over the field through setEditText, and a click reaches onIconClicked, which flips the
 * field's transformation method. isIconChecked reads the current state back from that method, so
 * the delegate keeps no separate visibility flag. onEditTypeChanged re-applies masking when the
 * field's input type becomes one of a fixed set of values.
 */
package ui.settings;

import com.lw.wp8Xlauncher.R;

public final class PasswordToggleDelegate extends EndIconDelegate {
  public int iconDrawableRes = R.drawable.design_password_eye;
  public android.widget.EditText editText;
  public final com.google.android.material.datepicker.m_2 toggleClickListener = new com.google.android.material.datepicker.m_2(this, 3);

  public PasswordToggleDelegate(EndIconHost structure, int iconDrawableRes) {
    super(structure);
    // Zero keeps the default eye drawable, so callers pass 0 to mean "no custom icon".
    if (iconDrawableRes != 0) {
      this.iconDrawableRes = iconDrawableRes;
    }
  }

  @Override
  public final void onEndIconAttached() {
    updateToggleState();
  }

  @Override
  public final int getIconContentDescription() {
    return R.string.password_toggle_content_description;
  }

  @Override
  public final int getIconDrawableRes() {
    return iconDrawableRes;
  }

  @Override
  public final android.view.View.OnClickListener getOnIconClickListener() {
    return toggleClickListener;
  }

  @Override
  public final boolean isIconActivatable() {
    return true;
  }

  @Override
  public final boolean isIconChecked() {
    // Checked means the text is visible, since no PasswordTransformationMethod is set; with no
    // field attached the icon also counts as checked.
    return !(editText != null && editText.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
  }

  @Override
  public final void setEditText(android.widget.EditText editText) {
    this.editText = editText;
    updateToggleState();
  }

  @Override
  public final void onEditTypeChanged() {
    if (editText != null) {
      int inputType = editText.getInputType();
      // Only these four exact input type values are matched, so any other value leaves the current
      // transformation untouched.
      if (inputType == 16 || inputType == 128 || inputType == 144 || inputType == 224) {
        editText.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
      }
    }
  }

  @Override
  public final void onIconClicked() {
    // Each click toggles: shown text is masked again, masked text is shown.
    if (editText != null) {
      editText.setTransformationMethod(isIconChecked() ? android.text.method.PasswordTransformationMethod.getInstance() : null);
    }
  }
}
