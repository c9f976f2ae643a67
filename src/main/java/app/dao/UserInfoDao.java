/*
 * Contract for storing a UserInfo, clearing stored entries and reading one back.
 */
package app.dao;

import com.raltarex.db.entities.UserInfo;

public interface UserInfoDao {

    void insert(UserInfo userInfo);

    void clear();

    UserInfo getUserInfo();
}
