/*
 * Contract for storing CardRechargeBean rows, reading the newest ones and deleting rows by code.
 */
package app.dao;

import com.raltarex.db.entities.CardRechargeBean;

import java.util.List;

public interface CardRechargeDao {

    void insert(CardRechargeBean item);

    List<CardRechargeBean> getRecent(int limit);

    void deleteByCode(String code);
}
