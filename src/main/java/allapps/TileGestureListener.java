/*
 * TURNS TAPS, LONG PRESSES AND TOUCH-DOWNS ON TILES INTO ACTIONS: LAUNCHING APPS, OPENING AND
 * CLOSING FOLDERS, ENTERING EDIT MODE AND MOVING THE EDIT SELECTION. IT KEEPS NO GESTURE STATE OF
 * ITS OWN; IT READS THE TOUCHED TILE FROM ALLAPPSFRAGMENT, WHICH ONTOUCH SETS BEFORE EACH EVENT
 * REACHES THE DETECTOR, AND THE SELECTION FROM APPCONFIG.SELECTEDTILE. A LONG PRESS ENTERS EDIT
 * MODE AND SELECTS A TILE; LATER TAPS AND PRESSES ON OTHER TILES MOVE THAT SELECTION THROUGH
 * SETTLETILE OR BRINGTOFRONT, AND IN MODE 0 A TOUCH ON THE SELECTED TILE STARTS A DRAG.
 */
package allapps;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import color.ColorPreviewFactory;
import config.AppConfig;
import search.SearchGrid;
import app.tiles.TileUtils;
import app.launcher.ui.TileMenuClickListener;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import java.util.Random;

/**
 * HANDLES GESTURES ON TILES. MODE 0 DRIVES THE MAIN GRID (TILEGRID, EDITMODE) AND ANY OTHER MODE
 * DRIVES THE OPEN FOLDER'S GRID (FOLDERGRID, FOLDEREDITMODE). IN MODE 0 THE LISTENER PASSED IN MUST BE
 * AN ALLAPPSFRAGMENT, BECAUSE IT IS CAST TO ONE BEFORE STARTING A DRAG OR SETTLING A TILE.
 */
public final class TileGestureListener implements GestureDetector.OnGestureListener
{

    // 0 = main tile grid, anything else = the open folder's grid
    public final int mode;
    /**
     * READ ONLY IN MODE 0, WHERE IT IS HANDED TO STARTDRAG AND SETTLETILE.
     */
    public final View.OnTouchListener touchListener;


    public TileGestureListener (View.OnTouchListener listener, int mode)
    {
        this.mode = mode;
        touchListener = listener;
    }


    /**
     * IN MODE 0, TOUCHING THE ALREADY SELECTED TILE IN EDIT MODE STARTS THE DRAG AT ONCE, WITHOUT
     * WAITING FOR A LONG PRESS.
     */
    @Override
    public boolean onDown(MotionEvent e)
    {
        switch (mode)
        {
            case 0:
                if (AppConfig.selectedTile != null && (AppConfig.selectedTile == AllAppsFragment.touchedTile))
                {
                    if (AllAppsFragment.editMode)
                    {
                        AllAppsFragment.lastTouchEvent = e;
                        // THE EVENT IS STORED FIRST BECAUSE STARTDRAG TAKES THE SHADOW'S ANCHOR
                        // FROM LASTTOUCHEVENT.
                        AllAppsFragment.startDrag(((AllAppsFragment)touchListener));
                    }
                }

                // WE WILL ALWAYS ACKNOWLEDGE THE TAP
                // THIS WILL ALLOW ENTERING EDIT MODE BEFORE WE LIFT FINGER
                return true;

            default:
                return true;

        }
    }


    /**
     * PRESSED TILES GET NO EXTRA VISUAL FEEDBACK.
     */
    @Override
    public void onShowPress(MotionEvent e)
    {

    }


    /**
     * IN MODE 0 A TAP EITHER MOVES THE EDIT SELECTION OR, OUTSIDE EDIT MODE, OPENS A FOLDER OR
     * LAUNCHES AN APP. IN OTHER MODES A TAP MOVES THE SELECTION OR LAUNCHES THE TAPPED APP.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        switch (mode)
        {
            case 0:
                if (AllAppsFragment.editMode)
                {
                    // A TAP ON THE SELECTED TILE ITSELF SKIPS THIS AND THE LAUNCH BLOCK BELOW, SO
                    // IN EDIT MODE IT DOES NOTHING.
                    if (AllAppsFragment.touchedTile != null && AllAppsFragment.touchedTile != AppConfig.selectedTile)
                    {
                        AllAppsFragment.lastTouchEvent = e;
                        AllAppsFragment.settleTile(((AllAppsFragment) touchListener), e);
                        return true;
                    }

                }

                if (!AllAppsFragment.editMode)
                {
                    // THE OUTER TILE ONLY HOLDS PADDING; ITS FIRST CHILD CARRIES THE TYPE AND
                    // PACKAGE TAGS.
                    RelativeLayout tile = (RelativeLayout)AllAppsFragment.touchedTile.getChildAt (0);

                    if ("FOLDER".equals(String.valueOf(tile.getTag(R.string.TILE_TYPE))))
                    {
                        // ONLY ONE FOLDER STAYS OPEN. TAPPING THE FOLDER
                        // THAT IS ALREADY OPEN JUST CLOSES IT. TAPPING ANOTHER FOLDER CLOSES THE
                        // OPEN ONE AND OPENS THE NEW ONE.
                        if (AllAppsFragment.folderOpen)
                        {
                            ColorPreviewFactory.closeOpenFolder(Launcher.instance);

                            // EXAMPLE: WITH FOLDER A OPEN, TAPPING A ONLY CLOSES IT, WHILE TAPPING
                            // B CLOSES A AND THEN SHOWS B.
                            if (tile != AllAppsFragment.openFolder)
                            {
                                ColorPreviewFactory.showFolder(tile);
                            }
                        }
                        else
                        {
                            ColorPreviewFactory.showFolder(tile);

                        }
                    }
                    else if ("SIMPLE".equals(String.valueOf(tile.getTag(R.string.TILE_TYPE))))
                    {
                        // ANY OPEN FOLDER IS CLOSED BEFORE THE APP STARTS.
                        ColorPreviewFactory.closeOpenFolder(Launcher.instance);

                        // THE PACKAGE NAME COMES FROM THE TILE_PKG_NAME TAG ON THE INNER LAYOUT.
                        TileUtils.launchAppOrFallback(Launcher.instance, String.valueOf(tile.getTag(R.string.TILE_PKG_NAME)));

                        // THE LAUNCHED TILE BECOMES THE SELECTION, SO A LATER EDIT-MODE TAP ON IT
                        // IS TREATED AS A TAP ON THE SELECTED TILE.
                        AppConfig.selectedTile = AllAppsFragment.touchedTile;
                    }

                }

                return true;

            default:
                if (AllAppsFragment.folderEditMode)
                {
                    // FOLDER GRID IN EDIT MODE: A DIFFERENT TILE IS MOVED TO THE FRONT. TAPPING
                    // THE SELECTED TILE FALLS THROUGH AND LAUNCHES ITS APP.
                    if (AllAppsFragment.touchedTile != null && AllAppsFragment.touchedTile != AppConfig.selectedTile)
                    {
                        SearchGrid.touchEvent = e;
                        bringToFront(e);
                        return true;
                    }
                }
                // REACHED OUTSIDE FOLDER EDIT MODE, AND ALSO IN IT WHEN THE SELECTED TILE ITSELF
                // IS TAPPED; EITHER WAY THE APP NAMED BY THE TILE'S TAG LAUNCHES.
                if (AllAppsFragment.touchedTile != null && AllAppsFragment.touchedTile.getChildAt(0) != null)
                {
                    String pkgName = String.valueOf(AllAppsFragment.touchedTile.getChildAt(0).getTag(R.string.TILE_PKG_NAME));
                    TileUtils.launchAppOrFallback(Launcher.instance, pkgName);

                    AppConfig.selectedTile = AllAppsFragment.touchedTile;
                }
                return true;

        }

    }



    /**
     * MOVES THE SELECTION IN THE FOLDER GRID: UNLIKE SETTLETILE IT NEITHER ANIMATES NOR RELAYS
     * FOLDER CHILDREN, AND IT ACCEPTS A NULL PREVIOUS SELECTION. TOUCHEDTILE MUST BE NON-NULL.
     */
    public static void bringToFront(MotionEvent e)
    {
        SearchGrid.touchEvent = e;
        TileUtils.updateResizeHandles(AllAppsFragment.touchedTile);

        // REMOVE PADDING FROM THE TOUCHED TILE
        AllAppsFragment.touchedTile.setPadding(0,0,0,0);

        // RESTORE PADDING ON THE PREVIOUSLY SELECTED TILE
        if (AppConfig.selectedTile != null)
        {
            // DONE BEFORE THE REASSIGNMENT BELOW, WHICH LOSES THE ONLY REFERENCE TO THE OLD TILE.
            AppConfig.selectedTile.setPadding(Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding);
        }

        // THE TOUCHED TILE BECOMES THE SELECTED TILE
        AppConfig.selectedTile = AllAppsFragment.touchedTile;

    }

    // ENTERS EDIT MODE, OR SWITCHES THE SELECTED TILE WHILE IN EDIT MODE


    @Override
    public void onLongPress(MotionEvent e)
    {
        // MODE 0 OUTSIDE EDIT MODE ENTERS EDIT MODE ON THE PRESSED TILE, SETS EVERY OTHER TILE
        // FLOATING AND THEN STARTS A DRAG; IN EDIT MODE IT MOVES THE SELECTION AND DRAGS. OTHER
        // MODES DO THE SAME SELECTION WORK ON THE FOLDER GRID.
        switch (mode)
        {
            case 0:
                AllAppsFragment.lastTouchEvent = e;

                if (!AllAppsFragment.editMode)
                {

                    Launcher launcher = Launcher.instance;

                    if (AllAppsFragment.folderOpen)
                    {
                        ColorPreviewFactory.closeOpenFolder(launcher);
                    }

                    // STOPS THE DELAYED FLIP SO IT CANNOT ROTATE A TILE WHILE EDITING.
                    if (AllAppsFragment.wiggleAnimator != null)
                    {
                        AllAppsFragment.wiggleAnimator.cancel();
                    }

                    // CREATE ANIMATIONS
                    Animation flyTopRight = AnimationUtils.loadAnimation(launcher, R.anim.anim_top_right_floating);
                    // EACH ANIMATION IS LOADED ONCE HERE AND SHARED BY EVERY TILE THAT DRAWS THE
                    // SAME DIRECTION.
                    Animation flyTopLeft = AnimationUtils.loadAnimation(launcher, R.anim.anim_top_left_floating);
                    Animation flyBottomRight = AnimationUtils.loadAnimation(launcher, R.anim.anim_bottom_right_floating);
                    Animation flyBottomLeft = AnimationUtils.loadAnimation(launcher, R.anim.anim_bottom_left_floating);


                    // SCALE THE SCROLL VIEW BACK TO 1.0
                    AnimatorSet scaleBack = new AnimatorSet();

                    // REVERSES THE ENLARGEMENT APPLIED IN ONCREATEVIEW OVER 200 MS, SO TILE
                    // POSITIONS LINE UP WITH THE UNSCALED GRID DURING EDITING.
                    scaleBack.play (ObjectAnimator.ofFloat(AllAppsFragment.scrollView, View.SCALE_X, 1.07f,1.0f))
                            .with (ObjectAnimator.ofFloat(AllAppsFragment.scrollView, View.SCALE_Y, 1.04f,1.0f));

                    scaleBack.setDuration(200);
                    scaleBack.start();

                    RelativeLayout grid = AllAppsFragment.tileGrid;

                    int menuIconSize = Launcher.cellSize/2;
                    int padding = Launcher.tilePadding;
                    // COUNTED BEFORE THE MENU ICONS ARE ADDED, SO THE LOOP NEVER VISITS THEM.
                    int childCount = grid.getChildCount();

                    for (int i = 0; i < childCount; i++)
                    {
                        // SIMPLE OR FOLDER
                        RelativeLayout tile;

                        // NON-RELATIVELAYOUT CHILDREN, SUCH AS MENU ICONS LEFT FROM AN EARLIER
                        // EDIT SESSION, ARE NOT TILES AND ARE SKIPPED.
                        if (grid.getChildAt(i) instanceof RelativeLayout)
                        {
                            tile = (RelativeLayout) grid.getChildAt(i);

                        }
                        else
                        {
                            continue;
                        }

                        // ENTER EDIT MODE, SHOW ADDITIONAL TILE BUTTONS FOR THE TILE THE USER TOUCHED

                        if (AllAppsFragment.touchedTile == tile)
                        {
                            // IF THE PRESSED TILE IS NOT A CHILD OF THIS GRID, NO TILE IS
                            // SELECTED, EDITMODE STAYS FALSE AND THE DRAG BELOW DOES NOTHING.
                            AppConfig.selectedTile = AllAppsFragment.touchedTile;
                            AllAppsFragment.editMode = true;

                            // ICONS ARE HALF A CELL: 86 PX WHEN CELLSIZE IS 172.
                            AllAppsFragment.settingsIcon = new ImageView(launcher);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(menuIconSize, menuIconSize);
                            AllAppsFragment.settingsIcon.setLayoutParams(params);
                            AllAppsFragment.settingsIcon.setImageResource(R.drawable.setting);

                            grid.addView(AllAppsFragment.settingsIcon);

                            AllAppsFragment.expandIcon = new ImageView(launcher);
                            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(menuIconSize, menuIconSize);
                            AllAppsFragment.expandIcon.setLayoutParams(params2);
                            AllAppsFragment.expandIcon.setImageResource(R.drawable.exapnd);

                            grid.addView(AllAppsFragment.expandIcon);

                            AllAppsFragment.deleteIcon = new ImageView(launcher);
                            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(menuIconSize, menuIconSize);
                            AllAppsFragment.deleteIcon.setLayoutParams(params3);
                            AllAppsFragment.deleteIcon.setImageResource(R.drawable.delete);

                            grid.addView(AllAppsFragment.deleteIcon);

                            // ALL THREE ICONS SHARE LISTENER MODE 2.
                            AllAppsFragment.settingsIcon.setOnClickListener(new TileMenuClickListener(2));
                            AllAppsFragment.expandIcon.setOnClickListener(new TileMenuClickListener(2));
                            AllAppsFragment.deleteIcon.setOnClickListener(new TileMenuClickListener(2));

                            // THE SELECTED TILE HAS NO INNER PADDING
                            tile.setPadding(0,0,0,0);

                            // AT FULL SIZE BECAUSE THE SELECTED TILE JUST LOST ITS PADDING.
                            if ("FOLDER".equals(String.valueOf(tile.getChildAt(0).getTag(R.string.TILE_TYPE))))
                            {
                                // RECALCULATE CHILD X,Y,W,H COORDS AND UPDATE
                                TileUtils.layoutFolderChildren(tile.getWidth(), tile.getHeight(), (RelativeLayout)tile.getChildAt(0));
                            }

                            // RUN AFTER THE PADDING CHANGE SO THE HANDLES ARE PLACED FOR THE
                            // UNPADDED TILE.
                            TileUtils.updateResizeHandles(tile);
                        }
                        else
                        {
                            // EVERY OTHER TILE KEEPS THE STANDARD INNER PADDING, SO ONLY THE
                            // SELECTION LOOKS LARGER.
                            tile.setPadding(padding,padding,padding,padding);

                            // A 344 PX FOLDER WITH TILEPADDING 5 LAYS OUT ITS CHILDREN IN 339 BY
                            // 339.
                            if ("FOLDER".equals(String.valueOf(tile.getChildAt(0).getTag(R.string.TILE_TYPE))))
                            {
                                // RECALCULATE CHILD X,Y,W,H COORDS AND UPDATE
                                TileUtils.layoutFolderChildren(tile.getWidth()-Launcher.tilePadding, tile.getHeight()-Launcher.tilePadding, (RelativeLayout)tile.getChildAt(0));
                            }


                            // ANIMATE/ROCK TILE
                            tile.clearAnimation();

                            Random random = new Random();
                            // CHOICE IS 1 TO 4, GIVING EACH TILE ONE OF FOUR FLOAT DIRECTIONS WITH
                            // EQUAL CHANCE.
                            int choice = random.nextInt(4) + 1;

                            if (choice == 1)
                            {
                                tile.startAnimation(flyTopRight);
                            }
                            else if (choice == 2)
                            {
                                tile.startAnimation(flyTopLeft);
                            }
                            else if (choice == 3)
                            {
                                tile.startAnimation(flyBottomRight);
                            }
                            else
                            {
                                tile.startAnimation(flyBottomLeft);
                            }
                        }
                    }

                }
                else if (AllAppsFragment.editMode)
                {
                    // SETTLETILE MAKES THE PRESSED TILE THE SELECTION, SO THE STARTDRAG THAT
                    // FOLLOWS DRAGS IT; A LONG PRESS ON THE SELECTED TILE SKIPS THE SETTLE AND
                    // DRAGS IT DIRECTLY.
                    if (AllAppsFragment.touchedTile != null && AllAppsFragment.touchedTile != AppConfig.selectedTile)
                    {
                        AllAppsFragment.settleTile(((AllAppsFragment) touchListener), e);
                    }

                }
                // START DRAG EVENT AFTER TILE IS DEPRESSED
                AllAppsFragment.startDrag(((AllAppsFragment)touchListener));
                break;

            // THE FOLDER GRID ADDS THE SAME MENU ICONS, BUT DOES NOT RELAYOUT FOLDERS, ROCK
            // TILES OR START A DRAG.
            default:
                // THE FOLDER GRID'S EVENT IS KEPT IN SEARCHGRID, NOT IN
                // ALLAPPSFRAGMENT.LASTTOUCHEVENT.
                SearchGrid.touchEvent = e;

                if (!AllAppsFragment.folderEditMode)
                {
                    // SCALE THE SCROLL VIEW BACK TO 1.0
                    AnimatorSet scaleBack = new AnimatorSet();

                    scaleBack.play(ObjectAnimator.ofFloat(AllAppsFragment.scrollView, View.SCALE_X, 1.07f,1.0f))
                            .with(ObjectAnimator.ofFloat(AllAppsFragment.scrollView, View.SCALE_Y, 1.04f,1.0f));

                    scaleBack.setDuration(200);
                    scaleBack.start();

                    // ONLY THE OPEN FOLDER'S GRID IS WALKED; THE MAIN GRID'S TILES ARE LEFT AS
                    // THEY ARE.
                    RelativeLayout grid = AllAppsFragment.folderGrid;

                    int menuIconSize = Launcher.cellSize/2;
                    int childCount = grid.getChildCount();

                    for (int i = 0; i < childCount; i++)
                    {
                        RelativeLayout tile;

                        if (grid.getChildAt(i) instanceof RelativeLayout)
                        {
                            tile = (RelativeLayout) grid.getChildAt(i);

                        }
                        else
                        {
                            continue;
                        }

                        // ENTER EDIT MODE, SHOW ADDITIONAL TILE BUTTONS FOR THE TILE THE USER TOUCHED

                        if (AllAppsFragment.touchedTile == tile)
                        {
                            // SELECTION AND FOLDEREDITMODE ARE SET ONLY WHEN THE PRESSED TILE IS
                            // FOUND AMONG THE FOLDER GRID'S CHILDREN.
                            AppConfig.selectedTile = AllAppsFragment.touchedTile;
                            AllAppsFragment.folderEditMode = true;

                            AllAppsFragment.settingsIcon = new ImageView(Launcher.instance);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(menuIconSize, menuIconSize);
                            AllAppsFragment.settingsIcon.setLayoutParams(params);
                            AllAppsFragment.settingsIcon.setImageResource(R.drawable.setting);

                            AllAppsFragment.folderGrid.addView(AllAppsFragment.settingsIcon);

                            AllAppsFragment.expandIcon = new ImageView(Launcher.instance);
                            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(menuIconSize, menuIconSize);
                            AllAppsFragment.expandIcon.setLayoutParams(params2);
                            AllAppsFragment.expandIcon.setImageResource(R.drawable.exapnd);

                            AllAppsFragment.folderGrid.addView(AllAppsFragment.expandIcon);

                            AllAppsFragment.deleteIcon = new ImageView(Launcher.instance);
                            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(menuIconSize, menuIconSize);
                            AllAppsFragment.deleteIcon.setLayoutParams(params3);
                            AllAppsFragment.deleteIcon.setImageResource(R.drawable.delete);

                            AllAppsFragment.folderGrid.addView(AllAppsFragment.deleteIcon);

                            AllAppsFragment.settingsIcon.setOnClickListener(new TileMenuClickListener(2));
                            AllAppsFragment.expandIcon.setOnClickListener(new TileMenuClickListener(2));
                            AllAppsFragment.deleteIcon.setOnClickListener(new TileMenuClickListener(2));

                            // THE SELECTED TILE HAS NO INNER PADDING
                            tile.setPadding(0,0,0,0);

                            // CALLED AFTER THE PADDING IS CLEARED SO THE HANDLES MATCH THE
                            // UNPADDED TILE.
                            TileUtils.updateResizeHandles(tile);

                        }
                        else
                        {
                            // OTHER FOLDER TILES GET PADDING BACK BUT NO FLOAT ANIMATION.
                            tile.setPadding(Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding);
                        }
                    }

                }
                else if (AllAppsFragment.folderEditMode)
                {
                    // A LONG PRESS ON THE ALREADY SELECTED FOLDER TILE CHANGES NOTHING.
                    if (AllAppsFragment.touchedTile != null && AllAppsFragment.touchedTile != AppConfig.selectedTile)
                    {
                        bringToFront(e);
                    }

                }
                break;
        }
    }


    /**
     * FLINGS ARE CONSUMED WITHOUT ANY ACTION.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        return true;
    }


    /**
     * SCROLLS ARE CONSUMED WITHOUT ANY ACTION.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        return true;
    }

}
