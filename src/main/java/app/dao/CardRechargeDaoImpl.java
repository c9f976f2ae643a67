package app.dao;

import android.database.Cursor;

import com.raltarex.db.entities.CardRechargeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.j0_2;
import m0.m0_2;
import m0.p0_2;

/**
 * Inserts, reads and deletes CardRechargeBean rows, which are matched by cardCode.
 */
public final class CardRechargeDaoImpl implements CardRechargeDao {
  public final j0_2 __db;

  public final m0.o<CardRechargeBean> __insertionAdapterOfCardRechargeBean;

  public final p0_2 __preparedStmtOfClear;

  public final p0_2 __preparedStmtOfDeleteByCode;

  public CardRechargeDaoImpl(final j0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardRechargeBean = new m0.o<CardRechargeBean>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE means a row conflicting on a unique or primary key is overwritten, not
        // rejected.
        return "INSERT OR REPLACE INTO `CardRechargeBean` (`cardCode`,`cardType`,`remarks`,`updateTime`,`cityCode`,`cityName`) VALUES (?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column order in d(). updateTime is a primitive long, so it
      // has no null branch.
      @Override
      public void g(final p0.f_2 statement, final CardRechargeBean entity) {
        if (entity.cardCode == null) {
          statement.e(1);
        } else {
          statement.a(1, entity.cardCode);
        }
        if (entity.cardType == null) {
          statement.e(2);
        } else {
          statement.a(2, entity.cardType);
        }
        if (entity.remarks == null) {
          statement.e(3);
        } else {
          statement.a(3, entity.remarks);
        }
        statement.c(4, entity.updateTime);
        if (entity.cityCode == null) {
          statement.e(5);
        } else {
          statement.a(5, entity.cityCode);
        }
        if (entity.cityName == null) {
          statement.e(6);
        } else {
          statement.a(6, entity.cityName);
        }
      }
    };
    this.__preparedStmtOfClear = new p0_2(__db) {
      @Override
      public String d() {
        final String _query = "delete from CardRechargeBean";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCode = new p0_2(__db) {
      @Override
      public String d() {
        // SQL == never matches NULL, so rows with a NULL cardCode cannot be removed by this
        // statement.
        final String _query = "delete from CardRechargeBean where `cardCode`==?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CardRechargeBean item) {
    this.__db.d();
    this.__db.e();
    try {
      this.__insertionAdapterOfCardRechargeBean.h(item);
      this.__db.y();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public List<CardRechargeBean> getRecent(final int limit) {
    // Sorted newest first. With five rows and limit 3, the three largest updateTime values come
    // back. In SQLite a negative limit means no cap.
    final String _sql = "select * from CardRechargeBean order by updateTime desc limit ?";
    final m0_2 _statement = m0_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.c(_argIndex, limit);
    this.__db.d();
    final Cursor _cursor = o0.c_2.b(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop.
      final int _cursorIndexOfCardCode = o0.b_2.e(_cursor, "cardCode");
      final int _cursorIndexOfCardType = o0.b_2.e(_cursor, "cardType");
      final int _cursorIndexOfRemarks = o0.b_2.e(_cursor, "remarks");
      final int _cursorIndexOfUpdateTime = o0.b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfCityCode = o0.b_2.e(_cursor, "cityCode");
      final int _cursorIndexOfCityName = o0.b_2.e(_cursor, "cityName");
      // Presized from the row count so the list never regrows. With no rows the result is an empty
      // list, never null.
      final List<CardRechargeBean> _result = new ArrayList<CardRechargeBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardRechargeBean _item;
        final String _tmpCardCode;
        if (_cursor.isNull(_cursorIndexOfCardCode)) {
          _tmpCardCode = null;
        } else {
          _tmpCardCode = _cursor.getString(_cursorIndexOfCardCode);
        }
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpCityCode;
        if (_cursor.isNull(_cursorIndexOfCityCode)) {
          _tmpCityCode = null;
        } else {
          _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        }
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item = new CardRechargeBean(_tmpCardCode,_tmpCardType,_tmpRemarks,_tmpUpdateTime,_tmpCityCode,_tmpCityName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.k();
    }
  }

  @Override
  public void deleteByCode(final String code) {
    this.__db.d();
    final p0.f_2 _stmt = this.__preparedStmtOfDeleteByCode.a();
    int _argIndex = 1;
    // A null code takes this branch; see the query for how NULL compares.
    if (code == null) {
      _stmt.e(_argIndex);
    } else {
      _stmt.a(_argIndex, code);
    }
    this.__db.e();
    try {
      _stmt.p();
      this.__db.y();
    } finally {
      this.__db.i();
      this.__preparedStmtOfDeleteByCode.f(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
