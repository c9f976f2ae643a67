package location;

import com.amap.api.location.AMapLocation;
import com.raltarex.db.entities.Location;

/**
 * Receives the results of an AMap location request started by a base activity.
 */
public interface LocationCallback {

    /**
     * Called for every non-null result, success or error, with the raw AMap object. Hosts that
     * deliver only onLocationSaved leave it as is.
     */
    default void onLocationResult(AMapLocation location) {
    }

    /**
     * Receives the stored entity and "success", or null and the error text.
     */
    void onLocationSaved(Location location, String errorInfo);
}
