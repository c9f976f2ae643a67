/*
 * Pairs the chosen LocalMedia items with an isOriginal flag; the no-argument constructor leaves
 * mediaList null and the flag false.
 */
package app.media;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 封装媒体选择结果
 */
public class MediaSelection {
    public boolean isOriginal;
    public ArrayList<LocalMedia> mediaList;

    public MediaSelection() {
    }

    public MediaSelection(boolean isOriginal, ArrayList<LocalMedia> mediaList) {
        this.isOriginal = isOriginal;
        this.mediaList = mediaList;
    }

}
