package allapps;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import config.AppConfig;
import search.RootTouchListener;
import app.search.SearchLoaderTask;
import sidebar.SideIndexTouchListener;
import app.tiles.TileUtils;

import com.lw.wp8Xlauncher.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * All-apps page. Its views are kept in static fields so the search watcher, toolbar and scroll
 * listeners reach them without a fragment reference; the fields stay null until onViewCreated has run and then
 * point at the last bound view tree.
 */
public class AllAppsFragment2 extends ListFragment {

    public static LinearLayout searchLayout;
    public static LinearLayout progressBarLayout;
    public static LinearLayout leftSideControl;
    public static ImageView closeButton;
    public static ImageView searchIcon;

    public static ListView appListView;
    public static float touchDownX;
    public static float scrollOffset;
    public static int itemCount;

    public static LinearLayout sideIndexLayout;
    public static TextView sideIndexLabel;
    /**
     * The search watcher reads this as a list of AppInfo and skips filtering while it is null.
     */
    public static ArrayList allAppEntries;
    public static ImageView backButton;
    public static ImageView settingsButton;
    public static ImageView controlCenterButton;
    public static TextView letterView;
    public static EditText searchEditText;
    public static LinearLayout sideIndexContainer;

    // Adapter used for displaying search results
    public static final SectionAdapter searchResults = new SectionAdapter();
    /**
     * Each element is an Object[] whose element 0 is a section letter; sectionPositions maps that
     * letter to the list position where its section starts.
     */
    public static final ArrayList sectionItems = new ArrayList<>();
    public static final HashMap sectionPositions = new HashMap<>();

    // Used to track seen section letters
    public static final LinkedHashSet seenSections = new LinkedHashSet<>();

    public static final AppNameComparator appNameComparator = new AppNameComparator(0);


    // Root view reference (for getting UI components)
    public View rootView; // store root view for accessing UI components later

    public GestureDetector gestureDetector;


    /**
     * The all-apps page at the pager's position val.
     */
    public static AllAppsFragment2 init(int val, ViewPager pager) {
        AllAppsFragment2 fragment = new AllAppsFragment2();
        Launcher.viewPager = pager;
        Bundle args = new Bundle();
        args.putInt("val", val);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Scrolls the app list to the section at the current offset along the side index and shows its letter.
     */
    public static void updateSideIndexSelection() {
        // Example: a 600 px container with 30 items gives 20 px per item, so an offset of 130 px
        // selects index 6. itemCount is the value stored by rebuildSideIndex, so the offset spans
        // all section items, not only the labels shown. With no items the division yields infinity
        // or NaN, the index becomes 0 and nothing is selected. Only the upper bound is checked, so
        // scrollOffset must not be negative.
        float totalHeight = sideIndexContainer.getHeight();       // Total height of the side index container in pixels
        float itemCount = AllAppsFragment2.itemCount;   // Total number of item n the list

        // Calculate height of each item
        double normalItemHeight = ((double) totalHeight / itemCount);

        // Calculate which section index is currently being touched based on Y position
        int touchedIndex = (int) (scrollOffset / normalItemHeight);

        // Ensure the touched index is within valid bounds of the section list
        if (touchedIndex < sectionItems.size()) {

            Object[] touchedItem = (Object[]) sectionItems.get(touchedIndex); // Get the section info at the touched index

            String letter = String.valueOf(touchedItem[0]);
            // Unboxing to int throws NullPointerException if the letter is missing from
            // sectionPositions.
            int startPosition = (int) sectionPositions.get(touchedItem[0]);

            appListView.setSelection(startPosition);   // Scroll the list to the start of the section

            sideIndexLabel.setText(letter); // display the selected section letter
        }
    }



    /**
     * Rebuilds the side index panel.
     */
    public static void rebuildSideIndex() {
        sideIndexContainer.removeAllViews();   // Clear any previously added index items
        seenSections.clear();                           // Clear the set used to track displayed section letters, preventing duplicate labels

        // Get total number of items in the section list (from sectionItems)
        itemCount = sectionItems.size();

        // If there are no items, exit the method early to avoid unnecessary processing
        if (itemCount < 1) {
            // Returning here also skips the search box border, the bubble background and the touch
            // listener set below, and leaves the cleared container empty.
            return;
        }

        // Calculate how many labels can fit in the visible side index area
        // Estimate label height as 20px, and use the container's current height
        int availableSlots = (int) Math.floor(sideIndexContainer.getHeight() / 20);

        // Determine a good sample size for selecting a subset of section items based on relation between number of items and visible label slots
        int sampleSize = itemCount;
        // Labels are taken as 20 px tall. Example: 26 items in a 300 px container give 15 slots,
        // sampleSize drops from 26 to 13, step is 2, and items 1, 3, …, 25 are tried. Before
        // layout the height is 0, so sampleSize halves to 0 and step falls back to 1.
        while (sampleSize > availableSlots) {
            sampleSize = sampleSize / 2; // Reduce sample size by half until it fits within available height
        }

        // Calculate how many data items to skip per sample (step size, whole items only)
        double step = (sampleSize > 0) ? itemCount / sampleSize : 1.0;


        // Retrieve background color from the shared preferences (default to black if not found)
        String backgroundColor = Launcher.preferences.getString("BACKGROUND_COLOR", "#000000");


        // Set up a transparent rectangle background with a colored border for the search layout
        GradientDrawable searchBorder = new GradientDrawable();
        searchBorder.setShape(GradientDrawable.RECTANGLE);      // Shape type is rectangle
        searchBorder.setColor(Color.TRANSPARENT);               // Background color is fully transparent
        searchBorder.setStroke(5, Color.parseColor(Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF"))); // Border stroke with 5px width and color from preferences
        searchLayout.setBackgroundDrawable(searchBorder);         // Apply background to the search layout


        // Set up a circular solid background
        GradientDrawable bubbleBackground = new GradientDrawable();
        bubbleBackground.setShape(GradientDrawable.OVAL); // Shape is oval
        bubbleBackground.setStroke(1, Color.parseColor("#FFFFFF"));  // White border stroke with 1px width
        bubbleBackground.setColor(Color.parseColor(Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#d3d3d3"))); // Fill color based on preference or fallback to light gray
        sideIndexLayout.setBackgroundDrawable(bubbleBackground); // Apply background to sideIndex layout


        // Loop through sectionItems using sampling to create index labels
        for (double p = 1; p <= itemCount; p += step) {

            // Retrieve section label at position p
            Object[] data = (Object[]) sectionItems.get((int) p - 1);

            // Ensure that the label hasn't been added before
            String label = data[0].toString();
            // The loop reads index p - 1 starting from p = 1, so the first section always gets a
            // label and no index goes past itemCount - 1.
            if (seenSections.add(label)) {                                 // add returns true if the label wasn't already present
                letterView = new TextView(Launcher.instance);      // Create a new TextView for this index letter/label
                letterView.setText(label);                                 // Set the label text
                letterView.setGravity(Gravity.CENTER);                 // Center text both vertically and horizontally
                letterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.textSize); // Set text size based on app config
                letterView.setTypeface(Typeface.create("sans-serif", Typeface.BOLD)); // Set font family and style

                // Set text color based on background color preference
                if (backgroundColor.equals("#FFFFFFFF")) {
                    letterView.setTextColor(Color.parseColor("#000000")); // Black text for white background
                } else {
                    letterView.setTextColor(Color.parseColor("#FFFFFFFF")); // White text for dark background
                }

                // Set layout parameters: width/height wrap content, weight distributes space among label
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                letterView.setLayoutParams(params);                         // Apply the layout params to the TextView

                sideIndexContainer.addView(letterView);                     // Add this label view to the sideIndex container
            }
        }

        // Touch listener for dragging through side index
        // Set an onTouchListener to handle vertical drag across side index
        sideIndexContainer.setOnTouchListener(new SideIndexTouchListener(1));

    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Initialize UI components with proper type casting
        sideIndexLayout = (LinearLayout) rootView.findViewById(com.lw.wp8Xlauncher.R.id.alphabetSideIndex);
        sideIndexLabel = (TextView) rootView.findViewById(com.lw.wp8Xlauncher.R.id.alphabetSideIndexTextView);
        settingsButton = (ImageView) rootView.findViewById(com.lw.wp8Xlauncher.R.id.openSetting);
        backButton = (ImageView) rootView.findViewById(com.lw.wp8Xlauncher.R.id.backPage);
        controlCenterButton = (ImageView) rootView.findViewById(com.lw.wp8Xlauncher.R.id.openControlCenter);
        searchEditText = (EditText) rootView.findViewById(com.lw.wp8Xlauncher.R.id.bindappsearchEt);
        sideIndexContainer = (LinearLayout) rootView.findViewById(com.lw.wp8Xlauncher.R.id.sideIndex);
        closeButton = (ImageView) rootView.findViewById(com.lw.wp8Xlauncher.R.id.imageViewClose);
        searchIcon = (ImageView) rootView.findViewById(com.lw.wp8Xlauncher.R.id.searchIv);
        leftSideControl = (LinearLayout) rootView.findViewById(com.lw.wp8Xlauncher.R.id.leftSideControl);
        searchLayout = (LinearLayout) rootView.findViewById(com.lw.wp8Xlauncher.R.id.searchLay);
        progressBarLayout = (LinearLayout) rootView.findViewById(com.lw.wp8Xlauncher.R.id.progressBarLay);


        // On a 1080 px screen: bubble 180 px, buttons and left bar 135 px, search bar 154 px,
        // bubble text 72 px, search text 54 px.
        int bubbleSize = Launcher.screenWidth / 6;  // sideIndexLayout size
        int buttonSize = Launcher.screenWidth / 8;  // leftSideControl width and buttons size
        int searchBarHeight = Launcher.screenWidth / 7;  // searchLayout height
        int bubbleTextSize = Launcher.screenWidth / 15; // sideIndexTextView
        int searchTextSize = Launcher.screenWidth / 20; // searchEditText

        //  sideIndexLayout parameters
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bubbleSize, bubbleSize);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        sideIndexLayout.setLayoutParams(params);

        // leftSideControl
        leftSideControl.getLayoutParams().width = buttonSize;

        // settingsButton
        settingsButton.getLayoutParams().width = buttonSize;
        settingsButton.getLayoutParams().height = buttonSize;
        // Padding is one seventh of the button size on every side, 19 px for a 135 px button.
        settingsButton.setPadding(buttonSize / 7, buttonSize / 7, buttonSize / 7, buttonSize / 7);

        // controlCenterButton
        controlCenterButton.getLayoutParams().width = buttonSize;
        controlCenterButton.getLayoutParams().height = buttonSize;
        controlCenterButton.setPadding(buttonSize / 7, buttonSize / 7, buttonSize / 7, buttonSize / 7);

        // backButton
        backButton.getLayoutParams().width = buttonSize;
        backButton.getLayoutParams().height = buttonSize;
        backButton.setPadding(buttonSize / 7, buttonSize / 7, buttonSize / 7, buttonSize / 7);

        // searchLayout
        searchLayout.getLayoutParams().height = searchBarHeight;

        // searchIcon

        searchIcon.getLayoutParams().width = searchBarHeight / 2;
        searchIcon.getLayoutParams().height = searchBarHeight / 2;

        // closeButton

        closeButton.getLayoutParams().width = searchBarHeight / 2;
        closeButton.getLayoutParams().height = searchBarHeight / 2;

        // sideIndexTextView
        sideIndexLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, bubbleTextSize);
        sideIndexLabel.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        // searchEditText
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchTextSize);
        searchEditText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        appListView = getListView();

        LinearLayout advLayout = (LinearLayout) rootView.findViewById(com.lw.wp8Xlauncher.R.id.advLayout);

        AdView bannerView = new AdView(Launcher.instance);
        bannerView.setAdUnitId(Launcher.instance.getResources().getString(com.lw.wp8Xlauncher.R.string.all_apps_banner_ads));

        advLayout.addView(bannerView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();

        bannerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Launcher.instance, Launcher.widthDp));

        bannerView.loadAd(adRequest);


        // The loader also runs from onResume whenever the package-change flag is set.
        new SearchLoaderTask(Launcher.instance).execute();


        gestureDetector = new GestureDetector(Launcher.instance, new PageScrollListener()); // Create a gesture detector with the context and the custom listener



        // Set an onTouchListener on rootView to intercept and handle touch events
        rootView.setOnTouchListener(new RootTouchListener(this, 1));


        // Mode 0 of the watcher casts its owner to AllAppsFragment2. Toolbar action 3 has no case
        // of its own and falls to the default, which opens the control centre.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 0));
        closeButton.setOnClickListener( new ToolbarClickListener(this, 0 ));
        backButton.setOnClickListener(  new ToolbarClickListener(this, 1 ));
        settingsButton.setOnClickListener( new ToolbarClickListener(this, 2));
        controlCenterButton.setOnClickListener( new ToolbarClickListener(this, 3));



        // Check the current background color from preferences
        String bgColor = Launcher.preferences.getString("BACKGROUND_COLOR", "#000000");


        // If background color is white (#FFFFFF)
        if (bgColor.equalsIgnoreCase("#FFFFFFFF")) {

            // Use black icons for better contrast on white background
            backButton.setImageResource(com.lw.wp8Xlauncher.R.drawable.arrow_left_black);     // Back arrow icon in black
            settingsButton.setImageResource(com.lw.wp8Xlauncher.R.drawable.settings_black);   // Settings icon in black

            // Set search text color to black for readability
            searchEditText.setTextColor(Color.parseColor("#FF000000"));
            searchEditText.setHintTextColor(Color.parseColor("#FF000000")); // Hint also black

            // Set close and search icons in black for consistency
            closeButton.setImageResource(com.lw.wp8Xlauncher.R.drawable.cross_black);         // Close (X) icon in black
            searchIcon.setImageResource(com.lw.wp8Xlauncher.R.drawable.search_black);         // Search icon in black

            // Set control center button icon in black, and rotate it 90 degrees
            controlCenterButton.setImageResource(com.lw.wp8Xlauncher.R.drawable.arrow_left_black);
            // The control center button reuses the back arrow, turned 90 degrees in both branches.
            controlCenterButton.setRotation(90f);

        } else {    // For all other background colors (assumed dark)

            // Use white icons for better visibility on dark background
            backButton.setImageResource(com.lw.wp8Xlauncher.R.drawable.arrow_left_white);      // Back arrow icon in white
            settingsButton.setImageResource(com.lw.wp8Xlauncher.R.drawable.settings_white);    // Settings icon in white

            // Set search text and hint to white for contrast
            searchEditText.setTextColor(Color.parseColor("#FFFFFFFF"));
            searchEditText.setHintTextColor(Color.parseColor("#FFFFFFFF"));

            // Set close and search icons in white
            closeButton.setImageResource(com.lw.wp8Xlauncher.R.drawable.cross_white);
            searchIcon.setImageResource(com.lw.wp8Xlauncher.R.drawable.search);

            // Set control center button icon in white and rotate it 90 degrees
            controlCenterButton.setImageResource(com.lw.wp8Xlauncher.R.drawable.arrow_left_white);
            controlCenterButton.setRotation(90f);
        }

        appListView.setOnItemLongClickListener( new AppLongPressListener());

        appListView.setOnScrollListener( new ListScrollListener());
    }

    @Override
    public final void onListItemClick(ListView list, View view, int position, long id) {
        String tag = String.valueOf(view.getTag(com.lw.wp8Xlauncher.R.string.ACTIVITY_AND_PKG_STR_TAG));
        // A missing tag reaches launchAppOrFallback as the text "null", since String.valueOf does
        // not throw.
        TileUtils.launchAppOrFallback(Launcher.instance, tag);
    }

    /**
     * onViewCreated reads every view through rootView, so it must run after this inflation. attachToRoot is
     * false, so the caller adds the view to its parent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate and store root view
        rootView = inflater.inflate(com.lw.wp8Xlauncher.R.layout.allapps_fragment, container, false);

        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Restarts the loader only when the package-change flag is set. The flag is cleared first,
        // so later calls skip the reload until it is set again; apply() updates the in-memory
        // value at once.
        if (Launcher.preferences.getBoolean("IS_PACKAGE_ADDED_REMOVED", false)) {
            Launcher.preferences.edit().putBoolean("IS_PACKAGE_ADDED_REMOVED", false).apply();
            new SearchLoaderTask( Launcher.instance ).execute();
        }
    }
}
