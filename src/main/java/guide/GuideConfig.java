package guide;

/**
 * Where the movie-ticket guide overlay places its picture: the picture's URL and its distances,
 * in pixels, from the screen's edges.
 */
public class GuideConfig {
    public String url;
    public int leftDistance;
    public int topDistance;
    public int rightDistance;
    public int bottomDistance;

    public String getUrl() {
        return url;
    }

    public int getLeftDistance() {
        return leftDistance;
    }

    public int getTopDistance() {
        return topDistance;
    }

    public int getRightDistance() {
        return rightDistance;
    }

    public int getBottomDistance() {
        return bottomDistance;
    }
}
