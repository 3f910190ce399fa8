/*
 * Shows a list of language names and passes item clicks to SettingsClickListener with code 1. The
 * names come from languageNames in array order, and languageCodes holds the locale code for each
 * name at the same index. The header is sized from Launcher's static screen width.
 */
package com.lw.wp8Xlauncher.otheractivity;

import app.theme.db.ViewHelper;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import app.tiles.TileUtils;

import lists.ListItemAdapter;

import java.util.ArrayList;
import java.util.Collections;

import ui.settings.SettingsClickListener;

public class LanguageActivity extends Activity {
    public LanguageActivity instance;
    public ListView listView;
    /**
     * 48 display names in the same order as languageCodes, e.g. index 17 Hebrew matches "iw" and
     * index 20 Indonesian matches "in"; a new language must be inserted at the same index in both
     * arrays.
     */
    public final String[] languageNames = {
            "العربية(Arabic) ", "Azerbaijani", "বাঙালি (Bangla)", "български (Bulgarian)",
            "chorvatský (Croatian)", "简体中文 (Chinese simplified)", "中國傳統的 (Chinese traditional)", "čeština (Czech)", "dansk (Danish)", "Nederlands (Dutch)", "English",
            "filipino (Filipino)", "Suomalainen (Finnish)", "français (French)", "Deutsche (German)",
            "ქართული (Georgian)", "ελληνικά (Greek)", "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea(Hebrew)", "हिंदी (Hindi)", "Magyar (Hungarian)",
            "bahasa Indonesia (Indonesian)", "Gaeilge (Irish)", "italiano (Italian)", "日本語 (Japanese)",
            "ಕನ್ನಡ (Kannada)", "Korean", "ລາວ (Lao)",
            "Latviešu (Latvian)", "Lietuviškai (Lithuanian)", "Melayu (Malay)", "Македонски (Macedonian)",
            "मराठी (Marathi)", "नेपाली (Nepali)", "norsk (Norwegian)", "فارسی (Persian)", "Polskie (Polish)",
            "português (Portugues)", "Română (Romanian)", "русский (Russian)", "Српски (Serbian)", "slovenský (Slovak)", "Español (Spanish)", "svenska (Swedish)",
            "தமிழ் (Tamil)", "ไทย (Thai)", "Türk (Turkish)", "український (Ukrainian)", "Tiếng Việt (Vietnamese)"};
    /**
     * Uses Android's resource qualifier forms ("zh-rCN", "zh-rTW" for region variants) and the
     * older Java codes "iw" and "in"; 48 entries, one per name.
     */
    public final String[] languageCodes = {
            "ar", "az", "bn", "bg",
            "hr", "zh-rCN", "zh-rTW", "cs", "da", "nl",
            "en", "fil", "fi", "fr",
            "de", "ka", "el", "iw",
            "hi", "hu", "in", "ga",
            "it", "ja", "kn", "ko",
            "lo", "lv", "lt", "ms", "mk",
            "mr", "ne", "no", "fa",
            "pl", "pt", "ro", "ru",
            "sr", "sk", "es", "sv",
            "ta", "th", "tr", "uk",
            "vi"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_activity);
        this.listView = (ListView) this.findViewById(R.id.listViewLanguage);
        // Takes its size from Launcher.screenWidth, not from this activity's display metrics, so
        // that static value must already be set; at 1080 px the header is 135 px.
        ViewHelper.styleText((TextView) this.findViewById(R.id.langHeadTv), TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 8, "sans-serif", Typeface.NORMAL);
        this.instance = this;
        TileUtils.setTransparentSystemBars(this);
        ArrayList<String> list = new ArrayList<String>();
        // The list is copied in array order, so a list position equals the index into
        // languageNames and languageCodes.
        Collections.addAll(list, this.languageNames);
        this.listView.setAdapter(new ListItemAdapter(this, R.layout.simple_item_textview, list));
        OnItemClickListener onItemClickListener = new SettingsClickListener(this, 1);
        this.listView.setOnItemClickListener(onItemClickListener);
    }
}
