/*
 * Plain data holder for extra details of a media file: a thumbnail string, pixel width and height,
 * a duration and an orientation string. Fields are public, so callers may set them directly as
 * well as through the accessors, which cover only some fields; toString prints every field for
 * logging.
 */
package app.media;

/**
 * @Description: 媒体文件的额外信息实体类
 */
public class MediaExtraInfo {
    public String videoThumbnail; // 视频封面
    public int width; // 宽度
    public int height; // 高度
    public long duration; // 视频时长
    public String orientation; // 视频方向（orientation）

    // getter和setter方法
    public long getDuration() {
        return duration;
    }


    public int getHeight() {
        return height;
    }


    public int getWidth() {
        return width;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "MediaExtraInfo{" +
                "videoThumbnail='" + videoThumbnail + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", orientation='" + orientation + '\'' +
                '}';
    }
}
