/*
 * BUILDS THE ALL-APPS TILE SCREEN AND ROUTES EACH TOUCH ON A TILE TO THE SHARED GESTURE DETECTOR.
 * ONCREATEVIEW SIZES A SIX-COLUMN GRID FROM THE SCREEN WIDTH, TURNS THE LAUNCHER'S PENDING TILE
 * LIST INTO POSITIONED TILE LAYOUTS, AND ADDS A BOTTOM ROW WITH AN ARROW ICON AND A BANNER AD.
 * ONTOUCH RECORDS THE TOUCHED TILE AND EVENT IN STATIC FIELDS BEFORE THE DETECTOR DISPATCHES TO
 * TILEGESTURELISTENER, WHICH CALLS BACK INTO STARTDRAG AND SETTLETILE. MOST STATE IS STATIC AND
 * SHARED WITH THAT LISTENER, SO A CALLBACK ALWAYS SEES THE TILE OF THE CURRENT GESTURE.
 */
package allapps;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import config.AppConfig;
import config.TileFlipListener;
import drag.DragListener;
import drag.DragShadow;
import model.AppTileConfig;
import model.FolderItem;
import model.FolderItem2;
import app.theme.db.ViewHelper;
import app.tiles.TileUtils;
import app.launcher.tiles.TileViews;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import java.util.Random;

public class AllAppsFragment extends Fragment implements View.OnTouchListener
{
    /**
     * STATIC SO TILEGESTURELISTENER CAN ANIMATE ITS SCALE BACK TO 1.0 WHEN EDIT MODE STARTS.
     */
    public static ScrollView scrollView;
    /**
     * SET IN ONCREATEVIEW AND USED AS THE HEIGHT OF THE SCROLL VIEW, THE CONTENT LAYOUT AND THE
     * TILE GRID ALIKE.
     */
    public static int scrollHeight;

    /**
     * PARENT OF EVERY TILE BUILT IN ONCREATEVIEW; A LONG PRESS WALKS ITS CHILDREN AND ADDS THE
     * EDIT MENU ICONS TO IT.
     */
    public static RelativeLayout tileGrid;
    public static LinearLayout tileRow;

    public AdView adView;
    public static LinearLayout contentLayout;

    /**
     * SET TRUE BY A LONG PRESS IN TILEGESTURELISTENER MODE 0. WHILE TRUE, A TAP ON ANOTHER TILE
     * MOVES THE SELECTION INSTEAD OF LAUNCHING AN APP.
     */
    public static boolean editMode;

    public static boolean foldersEnabled;

    public static int touchX,touchY;

    /**
     * GRID OF THE OPEN FOLDER, WALKED BY TILEGESTURELISTENER IN ANY MODE OTHER THAN 0.
     */
    public static RelativeLayout folderGrid;
    /**
     * THE FOLDER GRID'S COUNTERPART OF EDITMODE, SET BY A LONG PRESS IN A NON-ZERO MODE.
     */
    public static boolean folderEditMode;
    /**
     * WHEN TRUE, TAPPING A FOLDER TILE CLOSES THE OPEN FOLDER FIRST; OPENFOLDER IS COMPARED WITH
     * THE TAPPED TILE'S INNER LAYOUT TO DECIDE WHETHER TO REOPEN.
     */
    public static boolean folderOpen;

    public static RelativeLayout sourceTile;
    public static RelativeLayout targetTile;
    /**
     * REPLACED BY ONTOUCH ON EVERY EVENT BEFORE THE GESTURE DETECTOR SEES IT, SO GESTURE CALLBACKS
     * READ THE TILE UNDER THE CURRENT GESTURE.
     */
    public static RelativeLayout touchedTile;
    public static RelativeLayout openFolder;
    /**
     * RESET TO NULL ON ACTION_UP. STARTDRAG READS IT, SO CALLERS STORE THE CURRENT EVENT HERE
     * BEFORE CALLING.
     */
    public static MotionEvent lastTouchEvent;

    /**
     * THE THREE MENU ICONS ARE CREATED ANEW EACH TIME EDIT MODE IS ENTERED ON A TILE.
     */
    public static ImageView settingsIcon;
    public static ImageView deleteIcon;
    public static ImageView expandIcon;

    public static DragShadow dragShadow;

    public static Handler handler;

    /**
     * CREATED ONLY WHEN THE PENDING LIST HOLDS AT LEAST ELEVEN TILES, SO IT MAY STAY NULL; THE
     * LONG PRESS CHECKS FOR NULL BEFORE CANCELLING IT.
     */
    public static ObjectAnimator wiggleAnimator;

    /**
     * BUILT IN MODE 0 WITH THIS FRAGMENT AS ITS TOUCH LISTENER; ONTOUCH FEEDS IT EVERY EVENT.
     */
    public static GestureDetectorCompat gestureHelper;

    public static int columnCount;

    public static ImageView arrowIcon;

    /**
     * STARTS A DRAG ONLY WHEN THE TOUCHED TILE IS THE SELECTED ONE; ANY OTHER TILE, OR NO
     * SELECTION, RETURNS WITHOUT EFFECT. LASTTOUCHEVENT MUST BE NON-NULL HERE.
     */
    public static void startDrag (AllAppsFragment parent)
    {
        if (AppConfig.selectedTile == null || (AllAppsFragment.touchedTile != AppConfig.selectedTile))
        {
            return;
        }

        // DRAG FROM THE POINT OF CONTACT
        int x = (int) lastTouchEvent.getX();
        int y = (int) lastTouchEvent.getY();

        // we need to record the position the user touched, and use that to position the shadow
        ClipData data = ClipData.newPlainText("TOUCH_POINTS", x + "," + y);

        // THE EVENT WAS DELIVERED TO THE TILE ITSELF, SO X AND Y ARE RELATIVE TO THE TILE'S
        // TOP-LEFT CORNER; A TOUCH 40 PX RIGHT AND 60 PX DOWN GIVES THE CLIP TEXT "40,60" AND A
        // SHADOW ANCHORED AT (40,60).
        Point point = new Point();

        point.x = x;
        point.y = y;

        dragShadow = new DragShadow(AppConfig.selectedTile);
        dragShadow.touchPoint = point;
        // THE TILE IS PASSED AS THE DRAG'S LOCAL STATE, SO THE GRID'S DRAG LISTENER CAN GET THE
        // DRAGGED VIEW FROM THE DRAG EVENT.
        AppConfig.selectedTile.startDrag(data, dragShadow, AppConfig.selectedTile, 0);
    }



    /**
     * MOVES THE EDIT SELECTION FROM APPCONFIG.SELECTEDTILE TO TOUCHEDTILE. BOTH MUST BE NON-NULL;
     * THE CALLERS ONLY CALL IT IN EDIT MODE, WHERE A TILE IS ALREADY SELECTED, AND WHEN THE TWO
     * DIFFER.
     */
    public static void settleTile (AllAppsFragment parent, MotionEvent event)
    {
        // SETTLE SELECTED TILE
        lastTouchEvent = event;
        // STOPS THE FLOAT ANIMATION THE TILE WAS GIVEN WHEN EDIT MODE BEGAN, SO THE NEW SELECTION
        // STANDS STILL.
        touchedTile.clearAnimation();

        TileUtils.updateResizeHandles (touchedTile);

        // THE SELECTED TILE DRAWS WITHOUT INNER PADDING, SO ITS CONTENT FILLS THE WHOLE CELL AREA.
        touchedTile.setPadding(0,0,0,0);

        // A FOLDER'S CHILDREN ARE RELAID TO THE WIDER AREA: A 344 BY 344 TILE WITH TILEPADDING 5
        // LAYS THEM OUT IN 349 BY 349, WHILE THE PREVIOUS SELECTION BELOW SHRINKS TO 339 BY 339.
        if ("FOLDER".equals(String.valueOf(touchedTile.getChildAt(0).getTag(R.string.TILE_TYPE))))
        {
            // RECALCULATE CHILD X,Y,W,H COORDS AND UPDATE
            TileUtils.layoutFolderChildren (touchedTile.getWidth()+Launcher.tilePadding, touchedTile.getHeight()+Launcher.tilePadding, (RelativeLayout)touchedTile.getChildAt(0));
        }

        // UNSETTLE PREVIOUS TILE
        // RESTORE INNER PADDING FROM LAST SELECTED TILE
        AppConfig.selectedTile.setPadding(Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding);

        if ("FOLDER".equals(String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_TYPE))))
        {
            // RECALCULATE CHILD X,Y,W,H COORDS AND UPDATE
            TileUtils.layoutFolderChildren (AppConfig.selectedTile.getWidth()-Launcher.tilePadding, AppConfig.selectedTile.getHeight()-Launcher.tilePadding, (RelativeLayout)AppConfig.selectedTile.getChildAt(0));
        }

        // START ANIMATION
        Animation floatAnimation;

        Random random = new Random();
        // NEXTINT(4) GIVES 0 TO 3, SO CHOICE IS 1 TO 4 AND EACH OF THE FOUR FLOAT DIRECTIONS IS
        // EQUALLY LIKELY.
        int choice = random.nextInt(4) + 1;

        if (choice == 1)
        {
            floatAnimation = AnimationUtils.loadAnimation(Launcher.instance, R.anim.anim_top_right_floating);
        }
        else if (choice == 2)
        {
            floatAnimation = AnimationUtils.loadAnimation(Launcher.instance, R.anim.anim_top_left_floating);
        }
        else if (choice == 3)
        {
            floatAnimation = AnimationUtils.loadAnimation(Launcher.instance, R.anim.anim_bottom_right_floating);
        }
        else
        {
            floatAnimation = AnimationUtils.loadAnimation(Launcher.instance, R.anim.anim_bottom_left_floating);
        }

        // THE OLD SELECTION REJOINS THE FLOATING TILES. THIS AND THE PADDING RESTORE MUST RUN
        // BEFORE THE PROMOTION BELOW, WHICH OVERWRITES THE ONLY REFERENCE TO THE OLD TILE.
        AppConfig.selectedTile.startAnimation(floatAnimation);

        // PROMOTE CURRENT TAPPED TILE TO SELECTED TILE
        AppConfig.selectedTile = AllAppsFragment.touchedTile;
    }



    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    /**
     * BUILDS SCROLL VIEW > VERTICAL CONTENT LAYOUT > TILE GRID PLUS A BOTTOM ROW, THEN CONSUMES
     * LAUNCHER.PENDINGTILES INTO TILES. LAUNCHER.CELLSIZE IS WRITTEN HERE, SO OTHER CODE THAT
     * SIZES BY CELLS DEPENDS ON THIS VIEW HAVING BEEN CREATED.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // GRID HEIGHT IN CELLS
        int NUM_ROWS = 11;

        // CALCULATE TILE WIDTH: SIX CELLS ACROSS THE SCREEN, MINUS THE SIDE MARGINS
        Launcher.cellSize = (Launcher.screenWidth - (Launcher.tileSpacing * 2)) / 6;

        // WITH SCREENWIDTH 1080 AND TILESPACING 24, CELLSIZE IS (1080 - 48) / 6 = 172; WITH
        // TILEPADDING 5 THIS HEIGHT IS 172 * 11 + 20 + EXTRAHEIGHT = 1912 + EXTRAHEIGHT.
        scrollHeight = (Launcher.cellSize * NUM_ROWS) + (Launcher.tilePadding * 4) + Launcher.extraHeight;

        scrollView = new ScrollView(Launcher.instance);
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(Launcher.screenWidth, AllAppsFragment.scrollHeight);
        scrollView.setLayoutParams(scrollParams);

        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setHorizontalScrollBarEnabled(false);

        // THE VIEW STARTS SLIGHTLY ENLARGED; ENTERING EDIT MODE ANIMATES IT BACK TO 1.0.
        scrollView.setScaleX(1.07f);
        scrollView.setScaleY(1.035f);

        contentLayout = new LinearLayout(Launcher.instance);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(Launcher.screenWidth, AllAppsFragment.scrollHeight);
        contentLayout.setLayoutParams(contentParams);

        contentLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        contentLayout.setOrientation(LinearLayout.VERTICAL);

        // A SCROLLVIEW TAKES ONE DIRECT CHILD, SO THE GRID AND THE BOTTOM ROW BOTH LIVE INSIDE
        // CONTENTLAYOUT.
        scrollView.addView(contentLayout);

        contentLayout.setFitsSystemWindows(true);

        tileGrid = new RelativeLayout(Launcher.instance);
        RelativeLayout.LayoutParams tileParams = new RelativeLayout.LayoutParams(Launcher.screenWidth, AllAppsFragment.scrollHeight);
        tileGrid.setLayoutParams(tileParams);

        contentLayout.addView(tileGrid);
        // TILES ARE DRAGGED WITH THE DRAG-AND-DROP FRAMEWORK, SO DROPS ARE RECEIVED BY THE GRID
        // RATHER THAN BY EACH TILE.
        tileGrid.setOnDragListener(new DragListener());

        // THE GRID AND THE ARROW SHARE ONE CLICK LISTENER CLASS, TOLD APART BY THE INTEGER PASSED
        // IN (0 HERE, 1 FOR THE ARROW).
        tileGrid.setOnClickListener(new AllAppsClickListener(0));

        // BANNER AD VIEW
        FragmentActivity activity = getActivity();
        adView = new AdView(activity);
        adView.setLayoutParams (new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId (Launcher.instance.getResources().getString(R.string.all_apps_banner_ads_2));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        // BOUND TO THE LOOPER OF THE THREAD RUNNING ONCREATEVIEW.
        handler = new Handler();

        // BUILD TILES FROM THE POSITIONS PREPARED BY THE LAUNCHER
        if (Launcher.pendingTiles != null)
        {
            // EACH ENTRY IS READ AS A FOLDERITEM2 FOR ITS SPANS, CELL POSITION AND TYPE, SO EVERY
            // ELEMENT MUST BE OF THAT TYPE OR THE CAST FAILS.
            for (int i = 0; i < Launcher.pendingTiles.size(); i++)
            {
                int tileWidth = ((FolderItem2) Launcher.pendingTiles.get(i)).spanX * Launcher.cellSize;
                int tileHeight = ((FolderItem2) Launcher.pendingTiles.get(i)).spanY * Launcher.cellSize;
                // WITH CELLSIZE 172 AND TILESPACING 24, A 2 BY 2 TILE AT CELL (1,0) IS 344 BY 344
                // AT X = 24 + 172 = 196, Y = 24.
                int tileX = Launcher.tileSpacing + (((FolderItem2) Launcher.pendingTiles.get(i)).tileX * Launcher.cellSize);
                int tileY = Launcher.tileSpacing + (((FolderItem2) Launcher.pendingTiles.get(i)).tileY * Launcher.cellSize);

                RelativeLayout tile = TileUtils.createTileLayout(Launcher.instance, tileWidth, tileHeight, tileX, tileY);
                // EVERY TILE ROUTES ITS TOUCHES THROUGH ONTOUCH, AND SO THROUGH THE SHARED GESTURE
                // DETECTOR.
                tile.setOnTouchListener(this);

                // SIMPLE ENTRIES ARE CAST TO APPTILECONFIG AND FOLDER ENTRIES TO FOLDERITEM; ANY
                // OTHER TYPE LEAVES THE TILE EMPTY BUT STILL ADDS IT TO THE GRID.
                if ("SIMPLE".equals(((FolderItem2) Launcher.pendingTiles.get(i)).type))
                {
                    tile.addView(TileViews.createAppTile (Launcher.instance, (AppTileConfig)Launcher.pendingTiles.get(i)));
                }

                else if ("FOLDER".equals(((FolderItem2) Launcher.pendingTiles.get(i)).type))
                {
                    tile.addView(TileViews.createTileLayout(Launcher.instance, (FolderItem)Launcher.pendingTiles.get(i)));
                }

                // ONLY THE ELEVENTH TILE GETS THE FLIP: ONE FULL ROTATION ABOUT THE X AXIS OVER
                // 1.8 SECONDS, STARTING THREE SECONDS AFTER THE VIEW IS BUILT.
                if (i == 10)
                {
                    wiggleAnimator = ObjectAnimator.ofFloat(tile, "rotationX", 0.0f, 360f );
                    wiggleAnimator.setDuration(1800);
                    wiggleAnimator.setStartDelay(3000);
                    wiggleAnimator.start();
                    wiggleAnimator.addListener(new TileFlipListener());
                }

                tileGrid.addView(tile);

            }

            // THE LIST IS EMPTIED AFTER USE, SO A LATER ONCREATEVIEW BUILDS NO TILES UNLESS THE
            // LAUNCHER REFILLS IT.
            Launcher.pendingTiles.clear();
        }

        // MODE 0 MAKES THE LISTENER DRIVE THE MAIN GRID; IT CASTS THIS FRAGMENT BACK TO
        // ALLAPPSFRAGMENT FOR DRAG AND SETTLE.
        gestureHelper = new GestureDetectorCompat(Launcher.instance, new TileGestureListener(this, 0));

        LinearLayout adLayout = new LinearLayout(Launcher.instance);
        adLayout.setLayoutParams(new LinearLayout.LayoutParams(Launcher.screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        adLayout.setScaleX(0.935f);
        adLayout.setScaleY(0.935f);

        // BOTTOM AREA HOLDING THE ARROW AND THE AD
        int iconSize = (Launcher.screenWidth/5) + (Launcher.tilePadding*8);
        LinearLayout backgroundContainer = new LinearLayout(Launcher.instance);

        // THE ROW IS ICONSIZE TALL: WITH SCREENWIDTH 1080 AND TILEPADDING 5 THAT IS 216 + 40 =
        // 256; THE ARROW SITS AT TOP RIGHT ABOVE THE AD.
        ViewHelper.setupRow(backgroundContainer, new LinearLayout.LayoutParams (Launcher.screenWidth, iconSize, 3.0f), Gravity.TOP | Gravity.RIGHT, LinearLayout.VERTICAL);

        contentLayout.addView(backgroundContainer);

        int padding = Launcher.tilePadding;
        // INTEGER DIVISION: WITH PADDING 5 THIS IS 2 + 10 = 12.
        int arrowPadding = padding / 2 + padding * 2;

        arrowIcon = new ImageView(Launcher.instance);
        // A SQUARE ONE SIXTH OF THE SCREEN WIDE, E.G. 180 BY 180 ON A 1080 PX SCREEN.
        int imageWidth = Launcher.screenWidth/6;
        int imageHeight = imageWidth;

        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        imageLayoutParams.setMargins(0, 0, Launcher.tileSpacing/2, 0); // Left, Top, Right, Bottom margins
        arrowIcon.setLayoutParams(imageLayoutParams);

        arrowIcon.setImageResource(R.drawable.arrow_right_white);
        arrowIcon.setPadding(arrowPadding, 0, arrowPadding, 0);
        // THE SAME ROTATION APPLIES TO WHICHEVER DRAWABLE IS SET BELOW.
        arrowIcon.setRotation(270f);
        backgroundContainer.addView(arrowIcon);

        backgroundContainer.addView(adLayout);
        adLayout.addView(adView);

        arrowIcon.setOnClickListener(new AllAppsClickListener(1));

        // ONLY THE EXACT STRING "#FFFFFFFF" SELECTS THE BLACK ARROW; ANY OTHER VALUE, INCLUDING
        // THE "#000000" DEFAULT, KEEPS THE WHITE ONE.
        if(Launcher.preferences.getString("BACKGROUND_COLOR", "#000000").equals("#FFFFFFFF"))
        {
            arrowIcon.setImageResource(R.drawable.arrow_right_black);
        }
        else
        {
            arrowIcon.setImageResource(R.drawable.arrow_right_white);
        }

        TileUtils.updateContainerHeight (0,false);

        return scrollView;

    }


    /**
     * STORES THE EVENT AND TILE BEFORE THE DETECTOR RUNS, SINCE TILEGESTURELISTENER READS THEM
     * FROM THE STATIC FIELDS RATHER THAN FROM ITS OWN ARGUMENTS.
     */
    @Override
    public boolean onTouch(final View view, final MotionEvent event)
    {
        lastTouchEvent = event;

        // PASS THE CLICKED TILE TO THE LISTENER
        touchedTile = (RelativeLayout) view;

        // ANY CALLBACK THIS TRIGGERS (TAP, LONG PRESS, DOWN) RUNS BEFORE THE ACTION_UP RESET
        // BELOW.
        gestureHelper.onTouchEvent(lastTouchEvent);

        if (lastTouchEvent.getActionMasked() == MotionEvent.ACTION_UP)
        {
            lastTouchEvent = null;
        }

        // CONSUMING EVERY EVENT KEEPS THE REST OF THE GESTURE COMING TO THIS TILE, WHICH THE
        // DETECTOR NEEDS TO SEE TAPS AND LONG PRESSES.
        return true;
    }


}
