/*
 * Reports a Chip to accessibility as numbered virtual views: l lists the ids and o fills in the
 * node for one id. The superclass constructor receives the second Chip, while every node detail is
 * read from the first, held in chip. Id 1 gets a description, bounds, the c_2.e action and the
 * chip's enabled state, and any other id gets an empty description and the Chip.x bounds.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.lw.wp8Xlauncher.R;

import app.chip.f_2;
import j0.c_2;
import j0.h_2;
import q0.b_2;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends b_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList list) {
        // Id 0 is listed on every call. Id 1 follows only when chip.c() is true, the drawable f
        // exists with P set, and chip.i is non-null.
        list.add(0);
        Rect CHIP_EMPTY_BOUNDS = Chip.x;
        Chip chip = this.chip;
        if (chip.c()) {
            f_2 chipDrawable = chip.f;
            if ((chipDrawable != null && chipDrawable.P) && chip.i != null) {
                list.add(1);
            }
        }
    }

    @Override
    public final void o(int i, h_2 nodeInfo) {
        CharSequence format;
        AccessibilityNodeInfo node = nodeInfo.a;
        if (i == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            // A description set on the chip wins. Otherwise the string resource is formatted with
            // the chip text, or with an empty string when that text is null or empty, and trim
            // strips the result's outer whitespace.
            if (closeIconContentDescription != null) {
                node.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                int i5 = R.string.mtrl_chip_close_icon_content_description;
                Object[] objArr = new Object[1];
                if (TextUtils.isEmpty(text)) {
                    format = "";
                } else {
                    format = text;
                }
                objArr[0] = format;
                node.setContentDescription(context.getString(i5, objArr).trim());
            }
            node.setBoundsInParent(Chip.a(chip));
            nodeInfo.b(c_2.e);
            node.setEnabled(chip.isEnabled());
        } else {
            // Ids other than 1 still get a node, with an empty description and the same Chip.x
            // rectangle read in l.
            node.setContentDescription("");
            node.setBoundsInParent(Chip.x);
        }
    }
}
