/*
 * Extends a tile row with the list of the folder's entries; the list is stored as given, not
 * copied.
 */
package model;

import java.util.List;

/**
 * A folder tile with its entries (null when it has none).
 */
public class FolderItem extends FolderItem2 {
    public List<FolderItem2> folderList;

    @SuppressWarnings("unchecked")
    public FolderItem(int tileNo, String type, int tileX, int tileY, int spanX, int spanY, int hasSetting,
                      int hasDelete, int hasExpand, String color, String name, String pkg, String iconSize,
                      String folderId, List<? extends FolderItem2> folderList) {
        super(tileNo, type, tileX, tileY, spanX, spanY, hasSetting, hasDelete, hasExpand, color, name, pkg,
                iconSize, folderId);
        // The unchecked cast stores a list of any FolderItem2 subtype under the wider element
        // type.
        this.folderList = (List<FolderItem2>) folderList;
    }
}
