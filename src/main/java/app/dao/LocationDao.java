/*
 * Contract for saving Location rows, reading the two fixed-key entries and deleting rows by key.
 */
package app.dao;

import com.raltarex.db.entities.Location;

public interface LocationDao {

    void insert(Location location);

    Location getGpsLocation();

    Location getUserLocation();

    void deleteByKey(String key);
}
