/*
 * Builds the launcher's widget page: a scrolling column with a weekday-and-date header, then one
 * card for each widget stored in the TAB_WIDGET table, then an edit button and an add-widget
 * label. onCreateView sizes everything from the screen width and picks the page text color from
 * the saved background color. It loads the most-used apps and saved notes that the list and notes
 * widgets need, then rebuilds the stored widgets in WIDGETS_ID order. Each add method builds one
 * card, tags it with its type code and appends it to the static widgetList. onResume appends one
 * more card when AppConfig reports that a widget was just added.
 */
package allapps;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import config.AppConfig;
import app.menu.click.MenuClickListener;
import app.theme.db.ViewHelper;
import app.tiles.TileUtils;
import app.ui.AppDataAccess;
import app.ui.ClickDispatcher;
import app.ui.WidgetFactory;
import app.widget.SequenceHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;

/**
 * This is a fragment widget container, will show all the recently added
 * widget here.
 */
public class WidgetHomeFragment extends Fragment {
	/**
	 * Type codes kept in WIDGETS_ID, in AppConfig.addedWidgetType and in each card's TAG_WIDGET_ID
	 * tag. Code 1 is the contacts widget from addFragmentWidget, which is written as a literal
	 * rather than a constant. Any code not listed here matches no branch, so no card is built for
	 * it.
	 */
	public final int listWidgetType=2,digitalClockType=3,analogClockType=4, notesWidgetType=5,calendarWidgetType=6;
	/**
	 * These statics point at the views from the latest call of onCreateView.
	 */
	public static TextView editButton, addWidgetButton, dayText,dateText;
	/**
	 * widgetList is the vertical parent that every add method appends to, so it must be created by
	 * onCreateView before any card is added.
	 */
	public  static LinearLayout editContainer, widgetList;
	/**
	 * Filled from AppDataAccess.getMostUsedApps in onCreateView and passed unchanged to the
	 * recent-apps widget.
	 */
	public LinkedList recentApps;
	/**
	 * Page text color, either "#FFFFFF" or "#000000", reset on each onCreateView. The card
	 * builders also test it to choose their card background.
	 */
	public static String textColor="#FFFFFF";
/**
 * savedNotes is loaded in onCreateView and its size sets the notes widget's hint text.
 */
public static	ArrayList savedNotes,pendingItems;
	public int rowHeight;
	/**
	 * A twentieth of the screen width, used as the side margin of the date header and of every
	 * card; for 1080 px that is 54.
	 */
	public static int widgetMargin;
	/**
	 * One SequenceHolder per distinct stored row, holding its WIDGETS_ID. It is null, not an empty
	 * list, when the table has no rows.
	 */
	public static LinkedList widgetRecords;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	/**
	 * Handles a widget picked while this fragment stayed alive: the matching add method appends
	 * one card to the end of widgetList. Both flags are then cleared, so a later resume adds
	 * nothing. An unknown type code still clears them.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		if(AppConfig.widgetAdded) {
			if(AppConfig.addedWidgetType==1)
				 addFragmentWidget();
			else if(AppConfig.addedWidgetType==listWidgetType)
			 addListWidget();
			else if(AppConfig.addedWidgetType==digitalClockType)
			 addDigitalClockWidget();
			else if(AppConfig.addedWidgetType==analogClockType)
			 addAnalogClockWidget();
			else if(AppConfig.addedWidgetType==notesWidgetType)
				addNotesWidget();
			else if(AppConfig.addedWidgetType== calendarWidgetType)
				addCalendarWidget();
			
			// Clearing here stops the same widget from being appended again on every resume.
			AppConfig.widgetAdded=false;
			AppConfig.addedWidgetType=-1;
		}
	}

	/**
	 * Builds the whole page from scratch on every call, replacing the static view references.
	 * Order: ScrollView, then an inner vertical layout holding widgetList (date header plus
	 * cards), then llOut with the edit and add-widget controls. Before returning, it registers a
	 * page-change listener on the launcher's view pager.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Both sizes must be set before any card is built, because every add method reads them.
		rowHeight=Launcher.screenWidth/4;
		widgetMargin=Launcher.screenWidth/20;
		ScrollView sv = new ScrollView(Launcher.instance);
		sv.setLayoutParams(new LinearLayout.LayoutParams(
				Launcher.screenWidth, LinearLayout.LayoutParams.MATCH_PARENT));
		sv.setVerticalScrollBarEnabled(false);
		// Scales the scroll view about its center, 7% wider and 3.5% taller, so its content
		// reaches a little past the screen edges.
		sv.setScaleX(1.07f);
		sv.setScaleY(1.035f);
		LinearLayout layout = new LinearLayout(Launcher.instance);
		ViewHelper.setupRow(layout, new LinearLayout.LayoutParams(Launcher.screenWidth,
				LinearLayout.LayoutParams.MATCH_PARENT),Gravity.TOP|Gravity.CENTER_HORIZONTAL,LinearLayout.VERTICAL);
		sv.addView(layout);
		layout.setFitsSystemWindows(true);
		// The default "#000000" gives white text, as the existing note below explains.
		String backgroundColor = Launcher.preferences.getString("BACKGROUND_COLOR", "#000000");
		// Only the string prefix is tested, not brightness. "#FFFFFFFF" gives black text, while
		// the default black gives white, as on the other pages. Every widget built later reads
		// this static value, so it must be set before the rebuild loop below.
		if(backgroundColor.startsWith("#FFF"))
			textColor="#000000";
		else
			textColor="#FFFFFF";
			
		// Every add method appends to this static layout, so it must exist before any widget is
		// added, whether here or from onResume.
		widgetList = new LinearLayout(Launcher.instance);
		widgetList.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		widgetList.setOrientation(LinearLayout.VERTICAL);
		layout.addView(widgetList);
		// Right-aligned header made of two half-row lines, the full weekday name above the day and
		// full month name. It is the first child of widgetList, so every card appears below it.
		LinearLayout dateLayout = new LinearLayout(Launcher.instance);
		ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(widgetMargin, 20, widgetMargin,10);
		dateLayout.setLayoutParams(params);
		dateLayout.setOrientation(LinearLayout.VERTICAL);
		dateLayout.setGravity(Gravity.END);
		dayText = new TextView(Launcher.instance);
		params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, rowHeight/2);
		params.setMargins(0, 0, 10, 0);
		dayText.setLayoutParams(params);
	        dayText.setTextSize(28);
		dayText.setGravity(Gravity.BOTTOM);
		dayText.setTextColor(Color.parseColor(textColor));
		// One Calendar instance feeds both lines, so they describe the same moment. The text is
		// formatted once here in the default locale.
		Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("EEEE");
		String formattedDate = df.format(c.getTime());
		dayText.setText(formattedDate);
		dateLayout.addView(dayText);
		dateText = new TextView(Launcher.instance);
		params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, rowHeight/2);
		params.setMargins(0, 0, 10, 0);
		dateText.setLayoutParams(params);
	        dateText.setTextSize(28);
		dateText.setGravity(Gravity.TOP);
		dateText.setTextColor(Color.parseColor(textColor));
		dateLayout.addView(dateText);
		df = new SimpleDateFormat("dd MMMM");
		formattedDate = df.format(c.getTime());
		dateText.setText(formattedDate);
		widgetList.addView(dateLayout);
		 // Holds the row of edit and add-widget controls. It is added to the inner layout after
		 // widgetList, so it always stays below the cards.
		 LinearLayout llOut = new LinearLayout(Launcher.instance);
					llOut.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
							, rowHeight));
		 llOut.setOrientation(LinearLayout.VERTICAL);
		layout.addView(llOut);
			// The apps and notes must be loaded before the rebuild loop, because addListWidget and
			// addNotesWidget read recentApps and savedNotes.
			AppDataAccess appDataAccess = new AppDataAccess(Launcher.instance);
		appDataAccess.openDatabase();
		recentApps=appDataAccess.getMostUsedApps();
		savedNotes=appDataAccess.getSavedNotes();
		// read the stored widgets in the order of their type code (WIDGETS_ID is the key)
		String[] columns = {"WIDGETS_NAME", "WIDGETS_ID"};
		// The first argument asks for distinct rows, so identical name and id pairs become one
		// record. The field third is cast to SQLiteDatabase to run the query.
		Cursor cursor = ((SQLiteDatabase) appDataAccess.third)
				.query(true, "TAB_WIDGET", columns, null, null, null, null, "WIDGETS_ID ASC", null);
		LinkedList records;
		// An empty table leaves records null; the check before the loop handles both null and an
		// empty list.
		if (cursor.getCount() == 0) {
			records = null;
		} else {
			records = new LinkedList<>();
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				SequenceHolder holder = new SequenceHolder();
				// Only column index 1, WIDGETS_ID, is kept; it becomes the type code for the
				// dispatch below.
				holder.sequence = cursor.getInt(1);
				records.add(holder);
				cursor.moveToNext();
			}
		}
		// The cursor is closed before closeDatabase so nothing reads from a closed database.
		cursor.close();
		widgetRecords=records;
		appDataAccess.closeDatabase();
		// For each record, the same if-else chain as onResume appends one card. For example, rows
		// with ids 2, 3 and 6 give the recent-apps list, then the digital clock, then the
		// calendar, all below the date header.
		if(widgetRecords!=null&&widgetRecords.size()>0) {
			for(int i=0;i<widgetRecords.size();i++) {
				if(((SequenceHolder)widgetRecords.get(i)).sequence==1)
				   addFragmentWidget();
				    else if( ((SequenceHolder)widgetRecords.get(i)).sequence==listWidgetType)
					addListWidget();
					else if( ((SequenceHolder)widgetRecords.get(i)).sequence==digitalClockType)
					addDigitalClockWidget();
					else if( ((SequenceHolder)widgetRecords.get(i)).sequence==analogClockType)
					    addAnalogClockWidget();
					else if( ((SequenceHolder)widgetRecords.get(i)).sequence==notesWidgetType)
					    addNotesWidget();
					else if( ((SequenceHolder)widgetRecords.get(i)).sequence== calendarWidgetType)
					    addCalendarWidget();
			}
		}
		// The rows read above already hold a widget added while this page was away.
		AppConfig.widgetAdded=false;
		// A fixed one-row-tall column with 10 px margins that holds the edit box above the
		// add-widget label.
		LinearLayout tileRows = new LinearLayout(Launcher.instance);
		params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				rowHeight);
		params.setMargins(10, 10, 10, 10);
		tileRows.setLayoutParams(params);
		tileRows.setOrientation(LinearLayout.VERTICAL);
		tileRows.setGravity(Gravity.CENTER);
		llOut.addView(tileRows);
		// Half-row square around the edit label. It uses the same "#FFF" prefix test as the text
		// color, so a light background gets round_corner and anything else gets
		// round_corner_black.
		editContainer = new LinearLayout(Launcher.instance);
		LinearLayout.LayoutParams editContainerParams = new LinearLayout.LayoutParams(
				rowHeight/2, rowHeight/2);
		editContainer.setLayoutParams(editContainerParams);
		editContainer.setOrientation(LinearLayout.VERTICAL);
		editContainer.setGravity(Gravity.CENTER);
		editContainer.setPadding(5, 5, 5, 5);
		if (backgroundColor.startsWith("#FFF")) {
			editContainer.setBackgroundResource(R.drawable.round_corner);
		} else {
			editContainer.setBackgroundResource(R.drawable.round_corner_black);
		}
		tileRows.addView(editContainer);
		editButton = new TextView(Launcher.instance);
		LinearLayout.LayoutParams editButtonParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, rowHeight/2);
		editButton.setLayoutParams(editButtonParams);
		editButton.setTextColor(Color.parseColor(textColor));
		editButton.setText(Launcher.instance.getResources().getString(R.string.edit));
		editButton.setGravity(Gravity.CENTER);
	        editButton.setTextSize(16);
		editContainer.addView(editButton);
		// The tap is handled by ClickDispatcher, which is given this fragment and the code 3.
		editButton.setOnClickListener(new ClickDispatcher(this,3));
		addWidgetButton = new TextView(Launcher.instance);
		LinearLayout.LayoutParams addWidgetButtonParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,rowHeight/2);
		addWidgetButton.setLayoutParams(addWidgetButtonParams);
		addWidgetButton.setText(Launcher.instance.getResources().getString(
				R.string.addMoreWidget));
		addWidgetButton.setPadding(5, 5, 5, 5);
		addWidgetButton.setGravity(Gravity.TOP);
		addWidgetButton.setTextColor(Color.parseColor(textColor));
	        addWidgetButton.setTextSize(12);
		// Plain label with no click listener of its own here.
		tileRows.addView(addWidgetButton);
		// A listener is added each time the view is built, because viewPager is a static owned by
		// Launcher.
		Launcher.viewPager
				.addOnPageChangeListener(new UiUpdateTask(this,0));
		return sv;
	}
	/**
	 * Builds the recent-apps card with WidgetFactory from recentApps, so onCreateView must have
	 * run first. It tags the card with code 2 and appends it after any cards already present.
	 */
	public final void addListWidget() {
		View appIconLabels=new WidgetFactory(26).createRecentAppsWidget(rowHeight,textColor,recentApps);
		
		appIconLabels.setTag(R.string.TAG_WIDGET_ID, listWidgetType);
		widgetList.addView(appIconLabels);		
	}
	/**
	 * Builds the notes card: a rounded card with a colored title bar, a settings icon and a
	 * one-row body showing the note count. The local textColor (opaque white) is used only for the
	 * title; the field of the same name colors the hint.
	 */
	public final void addNotesWidget() {
		final Context context=Launcher.instance;
		String textColor="#FFFFFFFF";//tile title color
		String 	widgetTileBorderColor="#99FFFFFF";
		String 	widgetBackgroundColor=  this.textColor;//card color
		LinearLayout layout;
		
		 layout = new LinearLayout(context);
		ViewGroup.MarginLayoutParams params;
		 params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(widgetMargin, 10,widgetMargin, 10);
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		GradientDrawable  drawable = new GradientDrawable();
		// "#FFFFFF" starts with "#FFF", so white page text (dark background) gets a translucent
		// white card, while black page text gets a grey "#bdbdbd" card with a darker border.
		if(widgetBackgroundColor.startsWith("#FFF"))
		ViewHelper.styleBackground("#8CFFFFFF", drawable, "#99FFFFFF", 1);
	else
		ViewHelper.styleBackground("#bdbdbd", drawable, "#7e7e7e", 1);
		layout.setBackground(drawable);
		
		LinearLayout tileTitleLayout = new LinearLayout(context);
		tileTitleLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				rowHeight/3));
		tileTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
		tileTitleLayout.setGravity(Gravity.CENTER);
		// The title has weight 2 of the sum 2, so it takes all the spare width and pushes the
		// settings icon to the right end of the bar.
		tileTitleLayout.setWeightSum(2);
		layout.addView(tileTitleLayout);

		drawable = new GradientDrawable();
		// The header uses the user's tile color or the default shown. Color.parseColor throws
		// IllegalArgumentException if the stored string is not a color it can read.
		drawable.setColor(Color.parseColor(Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF")));//tile header color
		drawable.setStroke(1, Color.parseColor(widgetTileBorderColor));
		tileTitleLayout.setBackground(drawable);

		TextView tileTitle = new TextView(context);
		LinearLayout.LayoutParams tileTitleLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, rowHeight/3);
		tileTitleLayoutParams.weight=2;
		tileTitle.setLayoutParams(tileTitleLayoutParams);
		tileTitle.setText(context.getResources()
				.getString(R.string.notes));
		tileTitle.setPadding(20, 5, 5, 5);
		tileTitle.setGravity(Gravity.LEFT);
		tileTitle.setTextColor(Color.parseColor(textColor));
		tileTitle.setTextSize(16);

		tileTitleLayout.addView(tileTitle);
		ImageView tileSettings = new ImageView(context);
		ViewGroup.MarginLayoutParams tileSettingsParams = new LinearLayout.LayoutParams(
				rowHeight / 5, rowHeight / 5);
		tileSettingsParams.setMargins(0, 0, 20, 0);
		tileSettings.setLayoutParams(tileSettingsParams);
		tileSettings.setBackgroundResource(R.drawable.setting_simple);
		tileTitleLayout.addView(tileSettings);
		// Settings icon and body each pass a different code, 17 and 18, to MenuClickListener,
		// which handles the tap.
		tileSettings.setOnClickListener(new MenuClickListener(context,17));
		LinearLayout tileParent = new LinearLayout(context);
		ViewGroup.MarginLayoutParams tileParentParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				rowHeight);
		tileParentParams.setMargins(0, 10, 0, 0);
		tileParent.setLayoutParams(tileParentParams);
		tileParent.setOrientation(LinearLayout.VERTICAL);
		tileParent.setGravity(Gravity.CENTER);
		layout.addView(tileParent);
		tileParent.setOnClickListener(new MenuClickListener(context,18));
		// The static TileUtils.hintView always points at the hint of the most recently built notes
		// card; older cards' hints are no longer referenced there.
		TileUtils.hintView = new TextView(context);
		LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		TileUtils.hintView.setLayoutParams(hintParams);
		// With 3 notes the text is "3 " plus the savedNotes string, a line break, then tapToView.
		// With none it shows noSavedNote and tapToAdd instead.
		if(savedNotes.size()>0)
			TileUtils.hintView.setText(savedNotes.size()+" "+context.getResources().getString(R.string.savedNotes)+"\n" +context.getResources().getString(R.string.tapToView));
		else
			TileUtils.hintView.setText(context.getResources().getString(R.string.noSavedNote)+"\n" +context.getResources().getString(R.string.tapToAdd));
		TileUtils.hintView.setGravity(Gravity.CENTER);
		TileUtils.hintView.setTextColor(Color.parseColor(this.textColor));
		TileUtils.hintView.setTextSize(18);
		tileParent.addView(TileUtils.hintView);
		layout.setTag(R.string.TAG_WIDGET_ID, notesWidgetType);
			widgetList.addView(layout);
	}
	/**
	 * Same card and title bar as the notes widget, using settings code 15. Its body wraps a
	 * CalendarView, so the card's height follows the calendar rather than one row.
	 */
	public final void addCalendarWidget() {
		final Context context=Launcher.instance;
		String textColor="#FFFFFFFF";//tile title color
		String 	widgetTileBorderColor="#99FFFFFF";
		String 	widgetBackgroundColor=  this.textColor;//card color
		LinearLayout layout;
		
		 layout = new LinearLayout(context);
		ViewGroup.MarginLayoutParams params;
		 params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(widgetMargin, 10,widgetMargin, 10);
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		GradientDrawable  drawable = new GradientDrawable();
		if(widgetBackgroundColor.startsWith("#FFF"))
		ViewHelper.styleBackground("#8CFFFFFF", drawable, "#99FFFFFF", 1);
	else
		ViewHelper.styleBackground("#bdbdbd", drawable, "#7e7e7e", 1);
		layout.setBackground(drawable);
		
		LinearLayout tileTitleLayout = new LinearLayout(context);
		tileTitleLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				rowHeight/3));
		tileTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
		tileTitleLayout.setGravity(Gravity.CENTER);
		tileTitleLayout.setWeightSum(2);
		layout.addView(tileTitleLayout);

		drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF")));//tile header color
		drawable.setStroke(1, Color.parseColor(widgetTileBorderColor));
		tileTitleLayout.setBackground(drawable);

		TextView tileTitle = new TextView(context);
		LinearLayout.LayoutParams tileTitleLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, rowHeight/3);
		tileTitleLayoutParams.weight=2;
		tileTitle.setLayoutParams(tileTitleLayoutParams);
		tileTitle.setText(context.getResources()
				.getString(R.string.calender));
		tileTitle.setPadding(20, 5, 5, 5);
		tileTitle.setGravity(Gravity.LEFT);
		tileTitle.setTextColor(Color.parseColor(textColor));
		tileTitle.setTextSize(16);

		tileTitleLayout.addView(tileTitle);
		ImageView tileSettings = new ImageView(context);
		ViewGroup.MarginLayoutParams tileSettingsParams = new LinearLayout.LayoutParams(
				rowHeight / 5, rowHeight / 5);
		tileSettingsParams.setMargins(0, 0, 20, 0);
		tileSettings.setLayoutParams(tileSettingsParams);
		tileSettings.setBackgroundResource(R.drawable.setting_simple);
		tileTitleLayout.addView(tileSettings);
		tileSettings.setOnClickListener(new MenuClickListener(context,15));
		LinearLayout tileParent = new LinearLayout(context);
		tileParent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		tileParent.setOrientation(LinearLayout.VERTICAL);
		tileParent.setGravity(Gravity.CENTER);
		// The larger bottom padding leaves space under the calendar inside the card.
		tileParent.setPadding(20, 20, 20, 40);
		layout.addView(tileParent);
		CalendarView cal=new CalendarView(context);
		cal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
				, LinearLayout.LayoutParams.WRAP_CONTENT));
		tileParent.addView(cal);
		layout.setTag(R.string.TAG_WIDGET_ID, calendarWidgetType);
			widgetList.addView(layout);
	}
	/**
	 * Appends the card that WidgetFactory.createContactsWidget builds, tagged with the literal
	 * type code 1 that onResume and the rebuild loop use for it.
	 */
	public final void addFragmentWidget() {
		View widget=new WidgetFactory(27).createContactsWidget(rowHeight,textColor);
		widget.setTag(R.string.TAG_WIDGET_ID, 1);
		widgetList.addView(widget);
	}
	
	/**
	 * Same card and title bar, using settings code 16. Its one-row body holds a TextClock in the
	 * page text color, then a line with the month, day and weekday. The TextClock keeps itself up
	 * to date; the date line is formatted only when the card is built.
	 */
	public final void addDigitalClockWidget() {
		final Context context=Launcher.instance;
		String textColor="#FFFFFFFF";//tile title color
		String 	widgetTileBorderColor="#99FFFFFF";
		String 	widgetBackgroundColor=  this.textColor;//card color
		LinearLayout layout;
		
				 layout = new LinearLayout(context);
		ViewGroup.MarginLayoutParams params;
		params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(widgetMargin, 10,widgetMargin, 10);
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		GradientDrawable drawable;
		drawable = new GradientDrawable();
		if(widgetBackgroundColor.startsWith("#FFF"))
		ViewHelper.styleBackground("#8CFFFFFF", drawable, "#99FFFFFF", 1);
	else
		ViewHelper.styleBackground("#bdbdbd", drawable, "#7e7e7e", 1);
		layout.setBackground(drawable);
		
		LinearLayout tileTitleLayout = new LinearLayout(context);
		tileTitleLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				rowHeight/3));
		tileTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
		tileTitleLayout.setGravity(Gravity.CENTER);
		tileTitleLayout.setWeightSum(2);
		layout.addView(tileTitleLayout);

		 drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF")));//tile header color
		drawable.setStroke(1, Color.parseColor(widgetTileBorderColor));
		tileTitleLayout.setBackground(drawable);

		TextView tileTitle = new TextView(context);
		LinearLayout.LayoutParams tileTitleLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, rowHeight/3);
		tileTitleLayoutParams.weight=2;
		tileTitle.setLayoutParams(tileTitleLayoutParams);
		tileTitle.setText(context.getResources()
				.getString(R.string.digitalClock));
		tileTitle.setPadding(20, 5, 5, 5);
		tileTitle.setGravity(Gravity.LEFT);
		tileTitle.setTextColor(Color.parseColor(textColor));
		tileTitle.setTextSize(16);

		tileTitleLayout.addView(tileTitle);
		ImageView tileSettings = new ImageView(context);
		ViewGroup.MarginLayoutParams tileSettingsParams = new LinearLayout.LayoutParams(
				rowHeight / 5, rowHeight / 5);
		tileSettingsParams.setMargins(0, 0, 20, 0);
		tileSettings.setLayoutParams(tileSettingsParams);
		tileSettings.setBackgroundResource(R.drawable.setting_simple);
		tileTitleLayout.addView(tileSettings);
		tileSettings.setOnClickListener(new MenuClickListener(context,16));
		LinearLayout tileParent = new LinearLayout(context);
		ViewGroup.MarginLayoutParams tileParentParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				rowHeight);
		tileParentParams.setMargins(0, 10, 0, 0);
		tileParent.setLayoutParams(tileParentParams);
		tileParent.setOrientation(LinearLayout.VERTICAL);
		tileParent.setGravity(Gravity.CENTER);
		layout.addView(tileParent);
		TextView body = new TextView(context);
		LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		body.setLayoutParams(bodyParams);

		Calendar c = Calendar.getInstance();
		TextClock clock = new TextClock(context);
		clock.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		clock.setTextColor(Color.parseColor(this.textColor));
	        clock.setTextSize(24f);
		tileParent.addView(clock);

		// The date line reads month name and day, a comma, then the weekday, all from one Calendar
		// instance.
		SimpleDateFormat df = new SimpleDateFormat("MMMM dd"); 
		String formattedMonth = df.format(c.getTime());
		df = new SimpleDateFormat("EEEE"); 
		String formattedDay = df.format(c.getTime());
		TextView date = new TextView(context);
		date.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				tileTitleLayoutParams.height));
		date.setText(formattedMonth + ", "
				+ formattedDay);
		date.setTextColor(Color.parseColor(this.textColor));
	        date.setTextSize(16);
		tileParent.addView(date);
		layout.setTag(R.string.TAG_WIDGET_ID, digitalClockType);
			widgetList.addView(layout);	
	}
	/**
	 * Same card and title bar, using settings code 14. Its body is a one-row AnalogClock that
	 * fills the body's full width and height.
	 */
	public final void addAnalogClockWidget() {
		final Context context=Launcher.instance;
		
		String textColor="#FFFFFFFF";//tile title color
		String 	widgetTileBorderColor="#99FFFFFF";
		String 	widgetBackgroundColor=  this.textColor;//card color
		LinearLayout layout;
		
		 layout = new LinearLayout(context);
		ViewGroup.MarginLayoutParams params;
		 params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(widgetMargin, 10,widgetMargin, 10);
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		GradientDrawable  drawable = new GradientDrawable();
		if(widgetBackgroundColor.startsWith("#FFF"))
		ViewHelper.styleBackground("#8CFFFFFF", drawable, "#99FFFFFF", 1);
	else
		ViewHelper.styleBackground("#bdbdbd", drawable, "#7e7e7e", 1);
		layout.setBackground(drawable);
		
		LinearLayout tileTitleLayout = new LinearLayout(context);
		tileTitleLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				rowHeight/3));
		tileTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
		tileTitleLayout.setGravity(Gravity.CENTER);
		tileTitleLayout.setWeightSum(2);
		layout.addView(tileTitleLayout);

		drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF")));//tile header color
		drawable.setStroke(1, Color.parseColor(widgetTileBorderColor));
		tileTitleLayout.setBackground(drawable);

		TextView tileTitle = new TextView(context);
		LinearLayout.LayoutParams tileTitleLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, rowHeight/3);
		tileTitleLayoutParams.weight=2;
		tileTitle.setLayoutParams(tileTitleLayoutParams);
		tileTitle.setText(context.getResources()
				.getString(R.string.analogClock));
		tileTitle.setPadding(20, 5, 5, 5);
		tileTitle.setGravity(Gravity.LEFT);
		tileTitle.setTextColor(Color.parseColor(textColor));
		tileTitle.setTextSize(16);

		tileTitleLayout.addView(tileTitle);
		ImageView tileSettings = new ImageView(context);
		ViewGroup.MarginLayoutParams tileSettingsParams = new LinearLayout.LayoutParams(
				rowHeight / 5, rowHeight / 5);
		tileSettingsParams.setMargins(0, 0, 20, 0);
		tileSettings.setLayoutParams(tileSettingsParams);
		tileSettings.setBackgroundResource(R.drawable.setting_simple);
		tileTitleLayout.addView(tileSettings);
		tileSettings.setOnClickListener(new MenuClickListener(context,14));
		LinearLayout tileParent = new LinearLayout(context);
		ViewGroup.MarginLayoutParams tileParentParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				rowHeight);
		tileParentParams.setMargins(0, 10, 0, 0);
		tileParent.setLayoutParams(tileParentParams);
		tileParent.setOrientation(LinearLayout.VERTICAL);
		tileParent.setGravity(Gravity.CENTER);
		layout.addView(tileParent);

		 View clock = new AnalogClock(context);
			clock.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					rowHeight));
			tileParent.addView(clock);
			// The tag lets the card be recognized by its type code, 4, like every other card added
			// to widgetList.
			layout.setTag(R.string.TAG_WIDGET_ID, analogClockType);
				widgetList.addView(layout);
	}
}
