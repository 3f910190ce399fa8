/*
 * Handles taps on launcher menu entries by switching on an integer action code fixed at
 * construction. Depending on the code, a tap starts a settings, theme or feedback activity, swaps
 * a panel into the shared menu container, saves a new text alignment and re-aligns existing tile
 * labels, toggles the lock configuration, or opens a widget options dialog at the bottom of the
 * screen. Most branches then dismiss the menu, either through ColorPreviewFactory.hideMenu or by
 * hiding AppConfig.menuContainer directly. Much of the state it touches is static and shared with
 * other screens, so those fields must already be set up when a click arrives: Launcher.viewPager,
 * Launcher.preferences, AppConfig.menuContainer, AllAppsFragment.tileGrid and the dialog backdrops
 * of HiddenAppsActivity and NewSettingActivity.
 */
package app.menu.click;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import allapps.AllAppsFragment;

import app.launcher.ui.WidgetOptionsDialog;
import app.tiles.TileUtils;
import app.theme.db.ViewHelper;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.lockscreen.ConfigureActivity;
import com.lw.wp8Xlauncher.lockscreen.HiddenAppsActivity;
import com.lw.wp8Xlauncher.otheractivity.LanguageActivity;
import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;
import com.lw.wp8Xlauncher.otheractivity.ThemeActivity;
import com.lw.wp8Xlauncher.settings.BackgroundColorChangeActivity;
import com.lw.wp8Xlauncher.settings.BindAppActivity;
import com.lw.wp8Xlauncher.settings.IconColorChangeActivity;
import com.lw.wp8Xlauncher.widget.ShowNotes;

import config.AppConfig;

import preview.ColorPreviewFactory;

/**
 * One instance is built per menu entry, and the action code alone decides what onClick does; any
 * code outside 0 to 17 falls to the default branch, which opens the notes screen.
 */
public final class MenuClickListener implements View.OnClickListener {
  /**
   * Selects the switch branch in onClick. It is final, so a listener's behaviour cannot change
   * after construction.
   */
  public final int action;
  /**
   * Used to start activities, show toasts and build WidgetOptionsDialog, so for codes 14 to 17 it
   * must be a context that can show dialog windows.
   */
  public final Context context;

  public MenuClickListener(Context context, int action) {
    this.action = action;
    this.context = context;
  }

  @Override
  public final void onClick(View v) {
    // Every case ends with break, so exactly one branch runs per click.
    switch (action) {
      case 0:
        {
          ColorPreviewFactory.hideMenu(context);
          // Moves the pager back to page 0 before the theme screen opens.
          Launcher.viewPager.setCurrentItem(0);
          Intent intent = new Intent(context, ThemeActivity.class);
          context.startActivity(intent);
          break;
        }
      case 1:
        {
          ColorPreviewFactory.hideMenu(context);
          Launcher.viewPager.setCurrentItem(0);
          // menuContainer may be null. Its first child must be a RelativeLayout, and that child's
          // contents are replaced wholesale.
          if (AppConfig.menuContainer != null) {
            // Clearing the container background lets the launcher show through behind the
            // transparency panel.
            AppConfig.menuContainer.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout menuLayout = (RelativeLayout) AppConfig.menuContainer.getChildAt(0);
            menuLayout.removeAllViews();
            // The panel is built on Launcher.instance and sized from Launcher.screenWidth rather
            // than from this listener's context.
            menuLayout.addView(TileUtils.createTransparencyPanel(Launcher.instance, Launcher.screenWidth));
            AppConfig.menuContainer.setVisibility(View.VISIBLE);
          }
          break;
        }
      case 2:
        {
          // Unlike cases 0 and 1, this moves the pager to page 1 and starts the activity before
          // the menu is hidden.
          Launcher.viewPager.setCurrentItem(1);
          Intent intent = new Intent(context, IconColorChangeActivity.class);
          context.startActivity(intent);
          ColorPreviewFactory.hideMenu(context);
          break;
        }
      case 3:
        {
          Intent intent = new Intent(context, LanguageActivity.class);
          context.startActivity(intent);
          ColorPreviewFactory.hideMenu(context);
          break;
        }
      case 4:
        {
          Launcher.viewPager.setCurrentItem(0);
          // Falls back to #FF0000 when no icon background colour has been saved, so the alignment
          // panel always receives a colour string.
          String iconColor = Launcher.preferences.getString("ICON_BACKGROUND_COLOR",
              "#FF0000");
          // Unlike case 1, the container background is left unchanged here.
          if (AppConfig.menuContainer != null) {
            RelativeLayout menuLayout = (RelativeLayout) AppConfig.menuContainer.getChildAt(0);
            menuLayout.removeAllViews();
            menuLayout.addView(ColorPreviewFactory.createAlignmentPanel(Launcher.instance, iconColor, Launcher.screenWidth));
            AppConfig.menuContainer.setVisibility(View.VISIBLE);
          }
          ColorPreviewFactory.hideMenu(context);
          break;
        }
      case 5:
        {
          Intent intent = new Intent(context, HiddenAppsActivity.class);
          context.startActivity(intent);
          ColorPreviewFactory.hideMenu(context);
          break;
        }
      case 6:
        {
          // If no app can handle the market URI, startActivity throws ActivityNotFoundException.
          // The catch swallows it, and because hideMenu is then skipped, the menu stays open.
          try {
            final Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.lw.wp8Xlauncherpro"));
            context.startActivity(intent);
            ColorPreviewFactory.hideMenu(context);
          } catch (Exception e) {
          }
          break;
        }
      case 7:
        {
          try {
            // ACTION_SENDTO combined with a mailto data URI limits the handlers to email apps.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.putExtra(Intent.EXTRA_SUBJECT,
                context.getResources().getString(R.string.feedback)
                    + ": " + context.getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "Write your feedback here : \n");
            intent.setData(Uri.parse("mailto: feedback@launcher.example"));
            // Wrapping the intent in a chooser shows the app picker every time, titled with the
            // feedback string.
            context.startActivity(
                Intent.createChooser(intent, context.getResources().getString(R.string.feedback)));
          } catch (Exception e) {
            e.printStackTrace();
          }
          // This call sits outside the try, so the menu is hidden even when starting the chooser
          // failed.
          ColorPreviewFactory.hideMenu(context);
          break;
        }
      case 8:
        {
          Intent intent = new Intent(context, BindAppActivity.class);
          context.startActivity(intent);
          // Unlike cases 1 and 4, there is no null check here, so menuContainer must be non-null
          // whenever this entry can be tapped.
          AppConfig.menuContainer.setVisibility(View.GONE);
          break;
        }
      case 9:
        {
          Intent intent = new Intent(context, BackgroundColorChangeActivity.class);
          context.startActivity(intent);
          AppConfig.menuContainer.setVisibility(View.GONE);
          break;
        }
      case 10:
        {
          // Acts as a toggle. When a lock configuration exists, it is cleared in place and a toast
          // confirms it; otherwise ConfigureActivity is started to create one.
          if (TileUtils.preferences.getBoolean("IS_CONFIGURATION_DONE", false)) {
            ViewHelper.putBoolean(TileUtils.preferences,
                "IS_CONFIGURATION_DONE", false);
            // Overwrites the saved password with a fixed string rather than removing the key.
            TileUtils.preferences.edit().putString("SAVED_PASSWORD",
                "aaaaa").apply();
            Toast.makeText(context,
                context.getResources().getString(R.string.passRemoved), Toast.LENGTH_LONG).show();
          } else {
            Intent intent = new Intent(context, ConfigureActivity.class);
            context.startActivity(intent);
          }
          // HiddenAppsActivity.dialogBack is dereferenced without a check, so this entry must only
          // be reachable while that backdrop exists.
          HiddenAppsActivity.dialogBack.setVisibility(View.GONE);
          break;
        }
      case 11:
        {
          // The choice is persisted before the visible tiles are updated; the loop below touches
          // only the children currently in tileGrid.
          Launcher.preferences.edit().putString("TEXT_ALIGNMENT",
              "TEXT_ALIGNMENT_LEFT").apply();
          int tileCount = AllAppsFragment.tileGrid.getChildCount();
          for (int i = 0; i < tileCount; i++) {
            // Only RelativeLayout children are treated as tiles; children of any other type are
            // skipped.
            if (AllAppsFragment.tileGrid.getChildAt(i) instanceof RelativeLayout) {
              RelativeLayout childView = (RelativeLayout) AllAppsFragment.tileGrid.getChildAt(i);
              // The tile type tag lives on the tile's first child. String.valueOf turns a missing
              // tag into the text "null", so untagged tiles fail the equals check instead of
              // throwing.
              if (String.valueOf(childView.getChildAt(0).getTag(R.string.TILE_TYPE)).equals("SIMPLE")) {
                // Skips children whose width is exactly 1 pixel. A child that has not been laid
                // out yet has width 0 and is still processed.
                if (AllAppsFragment.tileGrid.getChildAt(i).getWidth() != 1) {
                  // The label is expected at index 1 of the tile's inner RelativeLayout.
                  // getChildAt returns null when that index does not exist, which the check below
                  // covers, but a view of any other type there would fail the cast.
                  TextView label = (TextView) ((RelativeLayout) childView.getChildAt(0)).getChildAt(1);
                  if (label != null) {
                    label.setGravity(Gravity.LEFT);
                  }
                }
              }
            }
          }
          Toast.makeText(context,
              context.getResources().getString(R.string.textAlignedMsg), Toast.LENGTH_LONG).show();
          if (AppConfig.menuContainer != null) {
            AppConfig.menuContainer.setVisibility(View.GONE);
          }
          // Both backdrops are null-checked, so this branch runs whether or not either of them has
          // been created.
          if (NewSettingActivity.dialogBackLayout != null) {
            NewSettingActivity.dialogBackLayout.setVisibility(View.GONE);
          }
          break;
        }
      case 12:
        {
          // Same steps as case 11, with centre gravity.
          Launcher.preferences.edit().putString("TEXT_ALIGNMENT",
              "TEXT_ALIGNMENT_CENTER").apply();
          int tileCount = AllAppsFragment.tileGrid.getChildCount();
          for (int i = 0; i < tileCount; i++) {
            if (AllAppsFragment.tileGrid.getChildAt(i) instanceof RelativeLayout) {
              RelativeLayout childView = (RelativeLayout) AllAppsFragment.tileGrid.getChildAt(i);
              if (String.valueOf(childView.getChildAt(0).getTag(R.string.TILE_TYPE)).equals("SIMPLE")) {
                if (AllAppsFragment.tileGrid.getChildAt(i).getWidth() != 1) {
                  TextView label = (TextView) ((RelativeLayout) childView.getChildAt(0)).getChildAt(1);
                  if (label != null) {
                    label.setGravity(Gravity.CENTER);
                  }
                }
              }
            }
          }
          Toast.makeText(context,
              context.getResources().getString(R.string.textAlignedMsg), Toast.LENGTH_LONG).show();
          if (AppConfig.menuContainer != null) {
            AppConfig.menuContainer.setVisibility(View.GONE);
          }
          if (NewSettingActivity.dialogBackLayout != null) {
            NewSettingActivity.dialogBackLayout.setVisibility(View.GONE);
          }
          break;
        }
      case 13:
        {
          // Same steps as case 11, with right gravity.
          Launcher.preferences.edit().putString("TEXT_ALIGNMENT",
              "TEXT_ALIGNMENT_RIGHT").apply();
          int tileCount = AllAppsFragment.tileGrid.getChildCount();
          for (int i = 0; i < tileCount; i++) {
            if (AllAppsFragment.tileGrid.getChildAt(i) instanceof RelativeLayout) {
              RelativeLayout childView = (RelativeLayout) AllAppsFragment.tileGrid.getChildAt(i);
              if (String.valueOf(childView.getChildAt(0).getTag(R.string.TILE_TYPE)).equals("SIMPLE")) {
                if (AllAppsFragment.tileGrid.getChildAt(i).getWidth() != 1) {
                  TextView label = (TextView) ((RelativeLayout) childView.getChildAt(0)).getChildAt(1);
                  if (label != null) {
                    label.setGravity(Gravity.RIGHT);
                  }
                }
              }
            }
          }
          Toast.makeText(context,
              context.getResources().getString(R.string.textAlignedMsg), Toast.LENGTH_LONG).show();
          if (AppConfig.menuContainer != null) {
            AppConfig.menuContainer.setVisibility(View.GONE);
          }
          if (NewSettingActivity.dialogBackLayout != null) {
            NewSettingActivity.dialogBackLayout.setVisibility(View.GONE);
          }
          break;
        }
      case 14:
        {
          // Cases 14 to 17 behave identically. The tapped view's parent and grandparent must both
          // be LinearLayouts, or the casts throw ClassCastException; the grandparent is what the
          // dialog receives.
          LinearLayout childLayout = (LinearLayout) ((LinearLayout) v.getParent()).getParent();
          Dialog visibilityDialog = new WidgetOptionsDialog(context, Launcher.screenWidth,
              childLayout);
          Window window = visibilityDialog.getWindow();
          WindowManager.LayoutParams wlp = window.getAttributes();
          wlp.gravity = Gravity.BOTTOM;
          // Clears FLAG_DIM_BEHIND so the screen behind the bottom-anchored dialog is not
          // darkened.
          wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
          // setAttributes pushes the changed gravity and flags to the window before show()
          // displays it.
          window.setAttributes(wlp);
          visibilityDialog.show();

          break;
        }
      case 15:
        {
          LinearLayout childLayout = (LinearLayout) ((LinearLayout) v.getParent()).getParent();
          Dialog visibilityDialog = new WidgetOptionsDialog(context, Launcher.screenWidth,
              childLayout);
          Window window = visibilityDialog.getWindow();
          WindowManager.LayoutParams wlp = window.getAttributes();
          wlp.gravity = Gravity.BOTTOM;
          wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
          window.setAttributes(wlp);
          visibilityDialog.show();

          break;
        }
      case 16:
        {
          LinearLayout childLayout = (LinearLayout) ((LinearLayout) v.getParent()).getParent();
          Dialog visibilityDialog = new WidgetOptionsDialog(context, Launcher.screenWidth,
              childLayout);
          Window window = visibilityDialog.getWindow();
          WindowManager.LayoutParams wlp = window.getAttributes();
          wlp.gravity = Gravity.BOTTOM;
          wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
          window.setAttributes(wlp);
          visibilityDialog.show();

          break;
        }
      case 17:
        {
          LinearLayout childLayout = (LinearLayout) ((LinearLayout) v.getParent()).getParent();
          Dialog visibilityDialog = new WidgetOptionsDialog(context, Launcher.screenWidth,
              childLayout);
          Window window = visibilityDialog.getWindow();
          WindowManager.LayoutParams wlp = window.getAttributes();
          wlp.gravity = Gravity.BOTTOM;
          wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
          window.setAttributes(wlp);
          visibilityDialog.show();

          break;
        }
      default:
        {
          // The intent is built on Launcher.instance but started from the listener's own context.
          Intent intent = new Intent(Launcher.instance, ShowNotes.class);
          context.startActivity(intent);
          break;
        }
    }
  }
}
