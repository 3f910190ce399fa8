/*
 * Checks the launcher's tile, folder and usage tables through AppDataAccess on a fresh install.
 * open() gives every test an opened AppDataAccess and close() releases it afterwards. Each test
 * writes and reads back through that same object.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import model.AppTileConfig;
import model.FolderItem;
import model.FolderItem2;
import models.RecentApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's database, metro8-1launcher2.db, through AppDataAccess. */
@RunWith(RobolectricTestRunner.class)
public class AppDataAccessTest {

    /**
     * Opened before every test and closed after it.
     */
    private AppDataAccess data;

    @Before
    public void open() {
        data = new AppDataAccess(RuntimeEnvironment.getApplication());
        data.openDatabase();
    }

    @After
    public void close() {
        data.closeDatabase();
    }

    @Test
    public void freshInstallHoldsTwentyThemesAndTheFirstIsCurrent() {
        // Every built-in theme from 1 to 20 has 11 tiles, one of them a folder of 3 entries
        // starting with Clock, and a BACKGROUND_COLOR written as a # color.
        for (int theme = 1; theme <= 20; theme++) {
            ArrayList<FolderItem2> tiles = data.getThemeTiles(theme);
            assertEquals(11, tiles.size());
            FolderItem folder = null;
            // Keeps the last FolderItem found among the tiles.
            for (FolderItem2 tile : tiles) {
                if (tile instanceof FolderItem) {
                    folder = (FolderItem) tile;
                }
            }
            assertEquals(3, folder.folderList.size());
            assertEquals("Clock", folder.folderList.get(0).name);
            assertTrue(data.getThemeConfig(theme).get("BACKGROUND_COLOR").startsWith("#"));
        }
        // A theme number past 20 gives null, not an empty list.
        assertNull(data.getThemeTiles(21));
        assertEquals("#FF1BA1E2", data.getThemeTiles(1).get(0).color);
        assertEquals("#FFA4C400", data.getThemeTiles(2).get(0).color);

        // On a fresh install the current tiles follow theme 1. Phone comes first, its pkg is
        // written as activity, ##, package, and the folder sits at index 6.
        List<FolderItem2> current = data.getCurrentTiles();
        assertEquals(11, current.size());
        assertEquals("Phone", current.get(0).name);
        assertEquals("com.android.dialer.DialtactsActivity##com.android.dialer", current.get(0).pkg);
        assertEquals(3, ((FolderItem) current.get(6)).folderList.size());
    }

    @Test
    public void mostUsedAppsAreTheTopFourMostOpenedFirst() {
        // Opens per package: a 1, b 2, c 3, d 1, e 4. Only four come back, most opened first, so
        // e, c and b lead. The fourth is a or d, which are tied at 1, so only the first three are
        // compared.
        String[] opens = { "a", "b", "b", "c", "c", "c", "d", "e", "e", "e", "e" };
        for (String pkg : opens) {
            data.recordAppOpen(pkg, pkg.toUpperCase());
        }
        List<String> top = new ArrayList<String>();
        for (RecentApp app : data.getMostUsedApps()) {
            top.add(app.packageName);
        }
        assertEquals(4, top.size());
        assertEquals(Arrays.asList("e", "c", "b"), top.subList(0, 3));
    }

    @Test
    public void savedFolderEntriesComeBack() {
        List<FolderItem2> entries = new ArrayList<FolderItem2>();
        entries.add(new AppTileConfig(1, 2, 2, 0, 0, 1, 1, 1, "SIMPLE", "#FF000000", "Maps", "m.Main##m", "CENTER", "x"));
        entries.add(new AppTileConfig(2, 2, 2, 2, 0, 1, 1, 1, "SIMPLE", "#FF000000", "Mail", "g.Main##g", "CENTER", "x"));
        // Saving two entries under F1 leaves the folder at index 6 with those two entries, in the
        // given order, in place of its three defaults.
        data.saveFolderTiles("F1", entries, true);
        FolderItem folder = (FolderItem) data.getCurrentTiles().get(6);
        assertEquals(2, folder.folderList.size());
        assertEquals("Mail", folder.folderList.get(1).name);
        assertEquals("F1", folder.folderList.get(1).folderId);
        // Deleting with 1 and F1 removes one of the two entries and leaves the other.
        data.deleteFolderTile(1, "F1");
        assertEquals(1, ((FolderItem) data.getCurrentTiles().get(6)).folderList.size());
    }
}
