/*
 * Declares delete, insert and single-row read of UserToken records.
 */
package app.dao;

import com.raltarex.db.entities.UserToken;

public interface UserTokenDao {

    void deleteAll();

    void insert(UserToken userToken);

    UserToken getUserToken();

}
