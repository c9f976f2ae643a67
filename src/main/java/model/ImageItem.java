package model;

/**
 * One slot of a picture grid: either a picked picture (its local file path) or the empty slot that
 * acts as the add button.
 */
public class ImageItem {

    public boolean image;
    public String path;

    public ImageItem(boolean image, String path) {
        this.image = image;
        this.path = path;
    }

    public boolean isImage() {
        return image;
    }

    public boolean hasImage() {
        return image;
    }

    public String getPath() {
        return path;
    }
}
