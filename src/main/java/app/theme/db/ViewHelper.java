/*
 * Static one-line helpers that wrap common Android and Java calls: text styling, row layout setup,
 * drawable fill and stroke, preference writes, string building and batched SQL statements. Each
 * acts directly on the objects passed in and keeps no state of its own. The private constructor
 * means the class is only used through its static methods.
 */
package app.theme.db;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Small view, preference and database helpers shared by the screens.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /** Sets the text size (in the given TypedValue unit) and the typeface family and style. */
    public static void styleText(TextView view, int unit, int size, String family, int style) {
        view.setTextSize(unit, size);
        view.setTypeface(Typeface.create(family, style));
    }

    public static void setupRow(LinearLayout layout, LinearLayout.LayoutParams params, int gravity, int orientation) {
        layout.setLayoutParams(params);
        layout.setGravity(gravity);
        layout.setOrientation(orientation);
    }

    /** Fills the drawable with one colour and strokes it with another. */
    public static void styleBackground(String fill, GradientDrawable drawable, String stroke, int strokeWidth) {
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
        // text it can't read. The fill is applied before the stroke is parsed, so a bad stroke
        // string leaves the new fill already set.
        drawable.setColor(Color.parseColor(fill));
        drawable.setStroke(strokeWidth, Color.parseColor(stroke));
    }

    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        // apply() returns at once and writes to disk in the background; the new value can be read
        // from the preferences straight away.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            // append(Object) goes through String.valueOf, so a null part adds the text "null":
            // concat("a", 1, null) gives "a1null".
            text.append(part);
        }
        return text.toString();
    }

    /** The export file of a theme, such as "Theme5.txt". */
    public static String buildFileName(String prefix, int number) {
        return prefix + number + ".txt";
    }

    public static void dropTables(SQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            // The statements run one by one with no transaction, so a failure partway leaves the
            // earlier statements applied.
            db.execSQL(statement);
        }
    }

    public static void addColors(List<String> colors, String... values) {
        Collections.addAll(colors, values);
    }

    public static void checkTile(Object tile) {
        Objects.requireNonNull(tile);
    }
}
