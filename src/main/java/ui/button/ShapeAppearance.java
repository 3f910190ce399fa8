/*
 * Stores four CornerSize values, one per corner, plus ZERO_CORNER, a shared AbsoluteCornerSize of
 * zero.
 */
package ui.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeAppearance {
    public final CornerSize topLeft;
    public final CornerSize bottomLeft;
    public final CornerSize bottomRight;
    public final CornerSize topRight;

    public static final AbsoluteCornerSize ZERO_CORNER = new AbsoluteCornerSize(0);

    /**
     * Arguments run top-left, top-right, bottom-left, bottom-right, an order unlike the fields',
     * so swapped arguments misplace corners.
     */
    public ShapeAppearance(CornerSize topLeft,
                           CornerSize topRight,
                           CornerSize bottomLeft,
                           CornerSize bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
    }
}
