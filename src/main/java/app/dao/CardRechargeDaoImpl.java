/*
 * Stores, lists and deletes CardRechargeBean rows in a Room database. The constructor compiles an
 * INSERT OR REPLACE adapter and two delete statements once. insert and deleteByCode run their
 * statement inside a transaction. getRecent runs a pooled query and rebuilds beans from the
 * cursor, newest first. Each of the three interface methods rejects calls made inside a suspending
 * transaction. deleteByCode and getRecent hand back their borrowed statement or query in a finally
 * block.
 */
package app.dao;

import android.database.Cursor;

import com.raltarex.db.entities.CardRechargeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class CardRechargeDaoImpl implements CardRechargeDao {
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<CardRechargeBean> __insertionAdapterOfCardRechargeBean;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByCode;

  public CardRechargeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // A bean that clashes with a stored row on a primary or unique key replaces that row rather
    // than failing.
    this.__insertionAdapterOfCardRechargeBean = new androidx.room.EntityInsertionAdapter<CardRechargeBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CardRechargeBean` (`cardCode`,`cardType`,`remarks`,`updateTime`,`cityCode`,`cityName`) VALUES (?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column order in createQuery(). updateTime is a primitive
      // long, so it has no null branch.
      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final CardRechargeBean entity) {
        if (entity.cardCode == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.cardCode);
        }
        if (entity.cardType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.cardType);
        }
        if (entity.remarks == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.remarks);
        }
        statement.bindLong(4, entity.updateTime);
        if (entity.cityCode == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.cityCode);
        }
        if (entity.cityName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.cityName);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CardRechargeBean";
        return _query;
      }
    };
    // One bound argument is compared by equality; bound to NULL it matches no row, since NULL
    // never compares equal in SQL.
    this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CardRechargeBean where `cardCode`==?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CardRechargeBean item) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The adapter acquires its statement, fills it through bind() and executes the insert.
      this.__insertionAdapterOfCardRechargeBean.insert(item);
      // Marks success so endTransaction() can commit; if insert() throws, this is skipped and the
      // write rolls back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<CardRechargeBean> getRecent(final int limit) {
    // Largest updateTime comes first, cut to limit rows: with updateTime values 10, 50, 30, 20 and
    // 40 and limit 3, the list holds 50, 40 and 30. A limit of 0 gives an empty list, and a
    // negative limit makes SQLite return every row.
    final String _sql = "select * from CardRechargeBean order by updateTime desc limit ?";
    // Takes a query object from Room's pool, sized for one argument; release() in finally returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name once, before the loop, so table column order doesn't
      // matter; a missing column throws here.
      final int _cursorIndexOfCardCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardCode");
      final int _cursorIndexOfCardType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfRemarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCityCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfCityName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      // Sized from the row count so the list doesn't grow while rows are added.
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
        // Read with no null check because the bean takes updateTime as a primitive long.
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
        // Arguments are positional, so reordering the bean's constructor parameters would silently
        // swap the String values.
        _item = new CardRechargeBean(_tmpCardCode,_tmpCardType,_tmpRemarks,_tmpUpdateTime,_tmpCityCode,_tmpCityName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes and the query returns to the pool even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByCode(final String code) {
    this.__db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByCode.acquire();
    int _argIndex = 1;
    // A null code binds NULL, and the delete then removes nothing.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByCode.release(_stmt);
    }
  }

  /**
   * Reports no type converters; the list returned is immutable.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
