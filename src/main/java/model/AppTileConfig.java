/*
 * Adds nothing to FolderItem2 but a constructor with a different argument order.
 */
package model;

/**
 * An app tile, or an entry of a folder: pkg holds "activity##package".
 */
public class AppTileConfig extends FolderItem2 {

    public AppTileConfig(int tileNo, int spanX, int spanY, int tileX, int tileY, int hasSetting, int hasDelete,
                         int hasExpand, String type, String color, String name, String pkg, String iconSize,
                         String folderId) {
        // Arguments arrive as spanX, spanY, tileX, tileY and are passed on as tileX, tileY, spanX,
        // spanY, so callers must follow this class's order.
        super(tileNo, type, tileX, tileY, spanX, spanY, hasSetting, hasDelete, hasExpand, color, name, pkg,
                iconSize, folderId);
    }
}
