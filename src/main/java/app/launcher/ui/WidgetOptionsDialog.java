/*
 * Builds an untitled dialog for a home-screen widget with a remove row and a refresh row, sized to
 * the given width. Each row gets a WidgetRemoveListener that carries this dialog and so reaches
 * its context and widget container. All views are created in code inside onCreate, which runs only
 * when the dialog is first shown.
 */
package app.launcher.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

public final class WidgetOptionsDialog extends Dialog {
    public final Context context;
    public final int width;
    /**
     * The widget's view on the home screen; the remove listener detaches it and reads its widget
     * id tag.
     */
    public final LinearLayout container;

    public WidgetOptionsDialog(Context context, int width, LinearLayout container) {
        super(context);
        this.context = context;
        this.width = width;
        this.container = container;
    }

    @Override
    public final void onCreate(Bundle args) {
        super.onCreate(args);

        // Each option row is one seventh of the dialog width tall; for example, a width of 700 px
        // gives rows of 100 px.
        int rowHeight = width / 7;

        // requestWindowFeature has to precede setContentView, which is called last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.setOrientation(LinearLayout.VERTICAL);
        // A transparent window background leaves only the root's flat #191919 drawable visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(0f); // sharp corners
        bg.setColor(Color.parseColor("#191919")); // dark background
        root.setBackgroundDrawable(bg);


        LinearLayout optionsContainer = new LinearLayout(context);
        optionsContainer.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        optionsContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(optionsContainer);

        TextView divider1 = new TextView(context);
        // Dividers are empty TextViews 2 px tall.
        divider1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        divider1.setBackgroundColor(Color.DKGRAY);
        optionsContainer.addView(divider1);

        TextView removeWidget = new TextView(context);
        removeWidget.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, rowHeight));
        removeWidget.setText(context.getResources().getString(R.string.removeWidget));
        removeWidget.setTextSize(16f);
        removeWidget.setTypeface(null, Typeface.BOLD);
        removeWidget.setTextColor(Color.WHITE);
        // The left padding equals one launcher cell, and the text is centred in the width that
        // remains.
        removeWidget.setPadding(Launcher.cellSize, 0, 0, 0);
        removeWidget.setGravity(Gravity.CENTER);
        optionsContainer.addView(removeWidget);
        // kind 0 selects the remove branch of the listener.
        removeWidget.setOnClickListener(new WidgetRemoveListener(this, 0));

        TextView divider2 = new TextView(context);
        divider2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        divider2.setBackgroundColor(Color.GRAY);
        optionsContainer.addView(divider2);

        TextView refreshWidget = new TextView(context);
        refreshWidget.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, rowHeight));
        refreshWidget.setText(context.getResources().getString(R.string.refresh));
        refreshWidget.setTextSize(16f);
        refreshWidget.setTypeface(null, Typeface.BOLD);
        refreshWidget.setTextColor(Color.WHITE);
        refreshWidget.setPadding(Launcher.cellSize, 0, 0, 0);
        refreshWidget.setGravity(Gravity.CENTER);
        // kind 1 reaches the listener's default branch, which only dismisses the dialog.
        refreshWidget.setOnClickListener(new WidgetRemoveListener(this, 1));
        optionsContainer.addView(refreshWidget);

        setContentView(root);
    }
}
