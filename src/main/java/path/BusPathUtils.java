package path;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;

/**
 * Texts of a planned bus route: its lines, time, distance, walk and fare.
 */
public class BusPathUtils {

    /**
     * The lines ridden, in order, e.g. "1路 → 5路"; "步行" for a route without a bus.
     */
    public static String getLineName(BusPath path) {
        StringBuilder names = new StringBuilder();
        for (BusStep step : path.getSteps()) {
            if (step.getBusLine() != null) {
                names.append(names.length() > 0 ? " → " : "").append(step.getBusLine().getBusLineName());
            }
        }
        return names.length() > 0 ? names.toString() : "步行";
    }

    /**
     * e.g. "约25分钟 | 3.4公里 | 步行320米".
     */
    public static String getDescribe(BusPath path) {
        return "约" + minutes(path) + "分钟 | " + String.format("%.1f", path.getDistance() / 1000) + "公里 | 步行"
                + Math.round(path.getWalkDistance()) + "米";
    }

    public static String formatTitle(BusPath path) {
        return getLineName(path);
    }

    /**
     * e.g. "约25分钟 · 2.0元".
     */
    public static String formatTimeMoney(BusPath path) {
        return "约" + minutes(path) + "分钟 · " + String.format("%.1f", path.getCost()) + "元";
    }

    private static long minutes(BusPath path) {
        return (path.getDuration() + 59) / 60;
    }
}
