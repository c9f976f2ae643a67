package app.dao;

/**
 * Carbon-coin rows of the user (CarbonUserBean); CarbonUserDaoImpl clears them all.
 */
public interface CarbonUserDao {

    void deleteAll();
}
