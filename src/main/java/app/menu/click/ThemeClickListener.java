/*
 * Handles taps in theme pickers in one of two modes chosen by the constructor. With a Context, it
 * swaps a background panel for the given position into the shared menu container and hides the
 * menu. With an AppListAdapter, it opens ThemePreview for that entry. The kind field records which
 * constructor ran, and onClick casts data back according to it.
 */
package app.menu.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import app.launcher.ui2.AppListAdapter;
import app.tiles.TileUtils;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.otheractivity.ThemePreview;

import config.AppConfig;

import preview.ColorPreviewFactory;

public final class ThemeClickListener implements View.OnClickListener {
  /**
   * Holds a Context when kind is 0 and an AppListAdapter when kind is 1; the casts in onClick
   * depend on this pairing.
   */
  public final Object data;
  public final int position;
  public final int kind;

  public ThemeClickListener(Context context, int position) {
    kind = 0;
    this.position = position;
    this.data = context;
  }

  public ThemeClickListener(AppListAdapter adapter, int position) {
    kind = 1;
    this.data = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        {
          if (AppConfig.menuContainer != null) {
            RelativeLayout menuLayout = (RelativeLayout) AppConfig.menuContainer.getChildAt(0);
            menuLayout.removeAllViews();
            menuLayout.addView(TileUtils.createBackgroundPanel(Launcher.instance, position,
                Launcher.preferences));
            AppConfig.menuContainer.setVisibility(View.VISIBLE);
          }
          ColorPreviewFactory.hideMenu((Context) data);
          break;
        }
      default:
        {
          final Intent intent = new Intent(((AppListAdapter) data).context, ThemePreview.class);
          // Passes position plus one, so adapter position 0 arrives in ThemePreview as 1.
          intent.putExtra("position", position + 1);
          ((AppListAdapter) data).context.startActivity(intent);
          break;
        }
    }
  }
}
