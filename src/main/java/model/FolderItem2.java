/*
 * Carries one tile's stored fields as plain public values that callers read and change directly.
 */
package model;

/**
 * One tile row: the 14 columns of CURRENT_THEME, TAB_THEME and their folder tables. A start-page
 * tile is an AppTileConfig (type SIMPLE) or a FolderItem (type FOLDER); a folder's entries are
 * AppTileConfigs.
 */
public class FolderItem2 {
    public int tileNo;
    public String type;
    /**
     * tileX and tileY count grid cells, not pixels: a tile dropped at column 4, row 6 is saved as
     * 4 and 6.
     */
    public int tileX;
    public int tileY;
    /**
     * spanX and spanY give the tile's size in cells, such as 4 and 2 for a wide tile.
     */
    public int spanX;
    public int spanY;
    public int hasSetting;
    public int hasDelete;
    public int hasExpand;
    public String color;
    public String name;
    public String pkg;
    public String iconSize;
    public String folderId;
    /** A picture chosen for the tile (TileSettingActivity.saveTileColor); not stored. */
    public String imageUri;

    /**
     * Protected, so only subclasses create rows; each argument goes into the field of the same
     * name.
     */
    protected FolderItem2(int tileNo, String type, int tileX, int tileY, int spanX, int spanY, int hasSetting,
                          int hasDelete, int hasExpand, String color, String name, String pkg, String iconSize,
                          String folderId) {
        this.tileNo = tileNo;
        this.type = type;
        this.tileX = tileX;
        this.tileY = tileY;
        this.spanX = spanX;
        this.spanY = spanY;
        this.hasSetting = hasSetting;
        this.hasDelete = hasDelete;
        this.hasExpand = hasExpand;
        this.color = color;
        this.name = name;
        this.pkg = pkg;
        this.iconSize = iconSize;
        this.folderId = folderId;
    }
}
