/*
 * Routes item clicks from three different lists, chosen by action. Action 1 handles the language
 * list and action 2 the settings menu, while any other value places a phone call to a contact.
 * Each branch casts target to the activity that owns its list. The branches work mostly through
 * static state: Launcher.preferences and Launcher.instance, NewSettingActivity's instance, prefs
 * and dialog layer, AppConfig.menuContainer and WidgetHomeFragment.pendingItems. In the settings
 * branch, each row either starts an activity, swaps a panel into a shared overlay layer and shows
 * it, or sends an external intent.
 */
package ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.tiles.TileUtils;
import app.widget.AppEntry;
import allapps.WidgetHomeFragment;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.helpscreen.HelpActivity;
import com.lw.wp8Xlauncher.lockscreen.HiddenAppsActivity;
import com.lw.wp8Xlauncher.otheractivity.LanguageActivity;
import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;
import com.lw.wp8Xlauncher.otheractivity.ThemeActivity;
import com.lw.wp8Xlauncher.settings.IconColorChangeActivity;
import preview.ColorPreviewFactory;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import config.AppConfig;

import java.util.Locale;

public final class SettingsClickListener implements AdapterView.OnItemClickListener {
  /**
   * 1 selects the language list, 2 the settings menu; every other value is treated as the contact
   * call list.
   */
  public final int action;
  /**
   * The owner of the list: a LanguageActivity for action 1, a NewSettingActivity for action 2, and
   * unused otherwise. A mismatched type fails with ClassCastException at the cast.
   */
  public final Object target;

  public SettingsClickListener(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View itemView, int itemPosition, long itemId) {
    // action selects which list this listener serves; target is the owner of that list
    switch(action) {
      case 1:
        {
          // language picked in the language list
          LanguageActivity languageActivity = (LanguageActivity) target;
          SharedPreferences.Editor editor = Launcher.preferences.edit();
          // languageNames and languageCodes are read at the same position, so the two arrays must
          // stay parallel and as long as the list.
          String languageName = languageActivity.languageNames[itemPosition];
          editor.putString("SELECTED_LANGUAGE_NAME", languageName).apply();

          String languageCode = languageActivity.languageCodes[itemPosition];
          Launcher.preferences.edit().putString("LANGUAGE_CODE", languageCode).apply();

          // The Locale constructor takes the code as a plain language string, so the two
          // region-qualified Chinese codes are replaced with the matching predefined locales.
          Locale locale = new Locale(languageCode);
          if (languageCode.equals("zh-rTW")) {
            locale = Locale.TRADITIONAL_CHINESE;
          } else if (languageCode.equals("zh-rCN")) {
            locale = Locale.SIMPLIFIED_CHINESE;
          }
          Locale.setDefault(locale);

          // A fresh Configuration carries only the new locale, and it is pushed into the base
          // context's resources along with their current display metrics.
          Configuration config = new Configuration();
          config.locale = locale;
          languageActivity.getBaseContext().getResources().updateConfiguration(config, languageActivity.getBaseContext().getResources().getDisplayMetrics());

          Context context = languageActivity.instance;
          Toast.makeText(context, context.getResources().getString(R.string.languageChangerMsg), Toast.LENGTH_LONG).show();

          // The settings activity is read before the language screen finishes, so that it can be
          // recreated and redraw its labels in the new language.
          Activity settingsActivity = NewSettingActivity.currentActivity;
          languageActivity.finish();
          if (settingsActivity != null) {
            settingsActivity.recreate();
          }

          // Recreated last so the launcher rebuilds with the new configuration. Launcher.instance
          // must be non-null here.
          Launcher.instance.recreate();
          return;
        }
      case 2:
        // entry picked in the settings menu
        switch (itemPosition) {
          // Rows 0 to 14 each map to one case below; a position past 14 matches no case and the
          // click does nothing.
          case 0:
            Intent themeIntent = new Intent(NewSettingActivity.instance, ThemeActivity.class);
            ((NewSettingActivity) target).startActivity(themeIntent);
            break;
          case 1:
            // The overlay's first child must be a RelativeLayout, or the cast throws. When the
            // layer is null, no panel is shown.
            ViewGroup dialogLayer = NewSettingActivity.dialogBackLayout;
            if (dialogLayer != null) {
              ViewGroup container = (RelativeLayout) dialogLayer.getChildAt(0);
              container.removeAllViews();
              container.addView(TileUtils.createBackgroundPanel(NewSettingActivity.instance, ((NewSettingActivity) target).screenWidth, NewSettingActivity.prefs));
              NewSettingActivity.dialogBackLayout.setVisibility(View.VISIBLE);
            }
            break;

          case 2:
          {
            // The launcher pager moves to page 0 before the transparency panel appears in the
            // launcher's menu container, and then the settings screen closes.
            Launcher.viewPager.setCurrentItem(0);
            View overlay = AppConfig.menuContainer;
            if (overlay != null) {
              overlay.setBackgroundColor(Color.TRANSPARENT);
              ViewGroup container = (RelativeLayout) AppConfig.menuContainer.getChildAt(0);
              container.removeAllViews();
              container.addView(TileUtils.createTransparencyPanel(NewSettingActivity.currentActivity, ((NewSettingActivity) target).screenWidth));
              AppConfig.menuContainer.setVisibility(View.VISIBLE);
            }
            ((NewSettingActivity) target).finish();
          }
          break;
          case 3:
            Intent colorIntent = new Intent((NewSettingActivity) target, IconColorChangeActivity.class);
            ((NewSettingActivity) target).startActivity(colorIntent);
            break;
          case 4:
            ((NewSettingActivity) target).startActivity(new Intent((NewSettingActivity) target, LanguageActivity.class));
            break;
          case 5:
            // Falls back to "#FF0000" when no icon background color has been saved.
            String color = NewSettingActivity.prefs.getString("ICON_BACKGROUND_COLOR", "#FF0000");
            // The width comes from the current display metrics, not from the activity's
            // screenWidth field as in row 1.
            int screenWidth = ((NewSettingActivity) target).getResources().getDisplayMetrics().widthPixels;

            ViewGroup layer = NewSettingActivity.dialogBackLayout;
            if (layer != null) {
              ViewGroup container = (RelativeLayout) layer.getChildAt(0);
              container.removeAllViews();
              container.addView(ColorPreviewFactory.createAlignmentPanel(NewSettingActivity.instance, color, screenWidth));
              NewSettingActivity.dialogBackLayout.setVisibility(View.VISIBLE);
            }
            break;
          case 6:
            Intent hiddenAppsIntent = new Intent(NewSettingActivity.instance, HiddenAppsActivity.class);
            ((NewSettingActivity) target).startActivity(hiddenAppsIntent);
            break;
          case 7:
            // A plain-text share intent goes through a system chooser, and the settings screen
            // then finishes.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String shareBody = "Give a new style to your phone https://play.google.com/store/apps/details?id=com.lw.wp8Xlauncher";
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download this launcher");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            NewSettingActivity settings = (NewSettingActivity) target;
            settings.startActivity(Intent.createChooser(sendIntent, "Share via"));
            settings.finish();
            break;
          case 8:
            // If no app handles the market link, startActivity throws and the exception is
            // swallowed. updateRaterState then does not run, because it comes after startActivity.
            try {
              ((NewSettingActivity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lw.wp8Xlauncher")));
              TileUtils.updateRaterState(0, 3, NewSettingActivity.prefs);
            } catch (Exception ignored) {
            }
            break;
          case 9:
            try {
              // ACTION_SENDTO with mailto data limits the chooser to mail apps; the subject joins
              // the feedback label and the app name with ": ".
              Intent intent = new Intent(Intent.ACTION_SENDTO);
              intent.putExtra(Intent.EXTRA_SUBJECT, NewSettingActivity.instance.getResources().getString(R.string.feedback) + ": " + NewSettingActivity.instance.getResources().getString(R.string.app_name));
              intent.putExtra(Intent.EXTRA_TEXT, "Write your feedback here : \n");
              intent.setData(Uri.parse("mailto: support@launcher.example"));
              Intent chooser = Intent.createChooser(intent, NewSettingActivity.instance.getResources().getString(R.string.feedback));
              NewSettingActivity.instance.startActivity(chooser);
            } catch (Exception e) {
              e.printStackTrace();
            }
            break;
          case 10:
            ((NewSettingActivity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
            break;
          case 11:
            try {
              ((NewSettingActivity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lw.wp8Xlauncherpro")));
            } catch (Exception ignored) {
            }
            break;
          case 12:
            ((NewSettingActivity) target).startActivity(new Intent((NewSettingActivity) target, HelpActivity.class));
            break;
          case 13:
            try {
              ((NewSettingActivity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.launcher.example/privacy-policy")));
            } catch (Exception e) {
              e.printStackTrace();
            }
            break;
          case 14:
            try {
              ((NewSettingActivity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.launcher.example/terms-conditions")));
            } catch (Exception e) {
              e.printStackTrace();
            }
            break;

        }
        return;

      default:
        // contact picked: call it, or ask for the call permission first
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The position indexes WidgetHomeFragment.pendingItems, and the entry's description is
        // dialed as the phone number.
        callIntent.setData(Uri.parse("tel:" + ((AppEntry) WidgetHomeFragment.pendingItems.get(itemPosition)).description));
        int permission = ContextCompat.checkSelfPermission(Launcher.instance, android.Manifest.permission.CALL_PHONE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
          // Request code 2 only asks for the permission. The call is not placed here, so the item
          // has to be tapped again once the permission is granted.
          ActivityCompat.requestPermissions(Launcher.instance, new String[]{
                  android.Manifest.permission.CALL_PHONE
          }, 2);
        } else {
          Launcher.instance.startActivity(callIntent);
        }
        return;
    }
  }
}
