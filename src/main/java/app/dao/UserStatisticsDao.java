/*
 * Declares delete, insert and single-row read of UserStatistics records.
 */
package app.dao;

import com.raltarex.db.entities.UserStatistics;

public interface UserStatisticsDao {

    void deleteAll();

    void insert(UserStatistics userStatistics);

    UserStatistics getUserStatistics();

}
