/*
 * Lets the user pick one of 23 display languages from rows of a layout and applies it across the
 * launcher. Each row's click handler passes a fixed code to changeLanguage, shows a confirmation
 * toast and closes this screen. changeLanguage saves the code to the launcher's preferences, sets
 * the default Locale and updates the resource configuration. It then closes the settings and
 * folder screens if they are open. On API 11 and above it also clears the cached folder layouts
 * and recreates the launcher activity so its views are built again.
 */
package com.lw.wp8Xlauncher;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lw.wp8Xlauncher.folder.FolderApps;
import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;

import java.util.Locale;

/**
 * Keeps no state beyond its context field; everything it changes lives in preferences and in
 * static fields of other classes.
 */
public class LanguageLocale extends Activity {

	/**
	 * Set to this activity in onCreate and used by the anonymous click listeners, inside which
	 * this refers to the listener rather than the activity.
	 */
	Context context;
	
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.language_locale);
			context = this;
			
			LinearLayout header = (LinearLayout) findViewById(R.id.languageheader);
			header.setBackgroundColor(Color.parseColor("#e59400"));
			
			// Rows lang1 to lang23 must all exist in language_locale; a missing id yields null and
			// the matching setOnClickListener call below throws.
			LinearLayout l1 = (LinearLayout) findViewById(R.id.lang1);
			LinearLayout l2 = (LinearLayout) findViewById(R.id.lang2);
			LinearLayout l3 = (LinearLayout) findViewById(R.id.lang3);
			LinearLayout l4 = (LinearLayout) findViewById(R.id.lang4);
			LinearLayout l5 = (LinearLayout) findViewById(R.id.lang5);
			LinearLayout l6 = (LinearLayout) findViewById(R.id.lang6);
			LinearLayout l7 = (LinearLayout) findViewById(R.id.lang7);
			LinearLayout l8 = (LinearLayout) findViewById(R.id.lang8);
			LinearLayout l9 = (LinearLayout) findViewById(R.id.lang9);
			LinearLayout l10 = (LinearLayout) findViewById(R.id.lang10);
			LinearLayout l11 = (LinearLayout) findViewById(R.id.lang11);
			LinearLayout l12 = (LinearLayout) findViewById(R.id.lang12);
			LinearLayout l13 = (LinearLayout) findViewById(R.id.lang13);
			LinearLayout l14 = (LinearLayout) findViewById(R.id.lang14);
			LinearLayout l15 = (LinearLayout) findViewById(R.id.lang15);
			LinearLayout l16 = (LinearLayout) findViewById(R.id.lang16);
			LinearLayout l17 = (LinearLayout) findViewById(R.id.lang17);
			LinearLayout l18 = (LinearLayout) findViewById(R.id.lang18);
			LinearLayout l19 = (LinearLayout) findViewById(R.id.lang19);
			LinearLayout l20 = (LinearLayout) findViewById(R.id.lang20);
			LinearLayout l21 = (LinearLayout) findViewById(R.id.lang21);
			LinearLayout l22 = (LinearLayout) findViewById(R.id.lang22);
			LinearLayout l23 = (LinearLayout) findViewById(R.id.lang23);
			
			// Every handler below follows the same order: apply the code, show the toast, finish.
			// The toast text is looked up only after changeLanguage has updated the configuration
			// and asked the launcher to recreate.
			l1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("fr");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("pt");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("es");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l4.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("in");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l5.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("ru");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
					}
				});
			
			l6.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("vi");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l7.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("hi");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l8.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("en");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l9.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("ar");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l10.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("th");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l11.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("de");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l12.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("tr");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l13.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("pl");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l14.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("sr");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l15.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Passed in upper case: the preference stores "UK" exactly as written, while
					// the Locale constructor in changeLanguage lowercases the language to "uk".
					changeLanguage("UK");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l16.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Like "UK", saved as "RO" but turned into language "ro" by the Locale
					// constructor.
					changeLanguage("RO");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l17.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("it");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l18.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Uses the Android resource-qualifier form rather than a Java language tag;
					// changeLanguage matches exactly this string and swaps in
					// Locale.TRADITIONAL_CHINESE.
					changeLanguage("zh-rTW");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l19.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Matched the same way in changeLanguage and mapped to
					// Locale.SIMPLIFIED_CHINESE.
					changeLanguage("zh-rCN");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l20.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("hu");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l21.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("ms");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l22.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("ja");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			
			l23.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					changeLanguage("el");
					Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
					finish();
				}
			});
		}
		
		/**
		 * Applies lang to the whole app. It is stored under AppSettings.languageKey, set as the
		 * JVM default and pushed into the base context's resource configuration. Requires
		 * Launcher.preferences and, on API 11+, Launcher.instance to be non-null.
		 */
		private void changeLanguage(String lang) {
	        // The raw code is saved before any parsing, so the preference holds forms such as
	        // "zh-rTW" or "UK" exactly as passed; apply writes it asynchronously.
	        Launcher.preferences.edit().putString(AppSettings.languageKey, lang).apply();
	        // Example: "de" gives a Locale with language "de" and no country. For "zh-rTW" or
	        // "zh-rCN" the constructor result is thrown away and replaced on the next two lines.
	        Locale locale = new Locale(lang);
	        if (lang.equals("zh-rTW")) locale = Locale.TRADITIONAL_CHINESE;
	        else if (lang.equals("zh-rCN")) locale = Locale.SIMPLIFIED_CHINESE;
			// Changes the JVM-wide default, which later Locale.getDefault callers such as date and
			// number formatting pick up.
			Locale.setDefault(locale);
			// A fresh Configuration carries just the new locale into updateConfiguration.
			Configuration config = new Configuration();
			config.locale = locale;
			// Updates the base context's resources, so strings loaded through them afterwards
			// resolve in the chosen language.
			getBaseContext().getResources().updateConfiguration(config,	getBaseContext().getResources().getDisplayMetrics());
			// Settings, when open, is closed so it does not stay in the previous language.
			if (NewSettingActivity.instance != null) {
				NewSettingActivity.instance.finish();
			}
			// Activity.recreate exists only from API 11; below that the launcher is not rebuilt
			// here.
			if(Build.VERSION.SDK_INT >= 11){
				// Cached folder layouts are emptied before the launcher is recreated, so the list
				// keeps none of the views built by the old instance.
				FolderLayouts.layouts.clear();
				Launcher.instance.recreate();
			}
			// An open folder screen is closed too, in the same way as the settings screen above.
			if(FolderApps.activityInstance != null){
				FolderApps.activityInstance.finish();
			}
	        
	    }
}
