/*
 * Contract for storing CardRecordBean rows, reading the newest ones and deleting rows by code.
 */
package app.dao;

import com.raltarex.db.entities.CardRecordBean;

import java.util.List;

public interface CardRecordDao {

    void insert(CardRecordBean item);

    List<CardRecordBean> getRecent(int limit);

    void deleteByCode(String code);
}
