package app.dao;

import android.database.Cursor;

import com.raltarex.db.entities.UserStatistics;

import java.util.Collections;
import java.util.List;

import m0.j0_2;
import m0.m0_2;
import m0.p0_2;

/**
 * Stores UserStatistics through __db. deleteAll and the read both touch only the row whose id is
 * 0.
 */
public final class UserStatisticsDaoImpl implements UserStatisticsDao {
  public final j0_2 __db;

  public final m0.o<UserStatistics> __insertionAdapterOfUserStatistics;

  public final p0_2 __preparedStmtOfDeleteAll;

  public UserStatisticsDaoImpl(j0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStatistics = new m0.o<UserStatistics>(__db) {
      @Override
      public String d() {
        // With OR REPLACE, a clashing key overwrites the existing row. The 12 column names must
        // match bind positions 1 to 12 in g.
        return "INSERT OR REPLACE INTO `UserStatisticsTable` (`id`,`bankCardCount`,`unpaidOrderCount`,`openBankAccount`,`balance`,`authorized`,`alipayBind`,`wxpayBind`,`idCard`,`alipayToken`,`alipayUserId`,`logoff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(p0.f_2 stmt, UserStatistics value) {
        stmt.c(1, value.id);
        stmt.c(2, value.bankCardCount);
        stmt.c(3, value.unpaidOrderCount);
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read side turns
        // any nonzero value back into true.
        _tmp = value.openBankAccount ? 1 : 0;
        stmt.c(4, _tmp);
        // balance is read back with getInt, so a value only round-trips if it fits in 32 bits.
        stmt.c(5, value.balance);
        final int _tmp_1;
        _tmp_1 = value.authorized ? 1 : 0;
        stmt.c(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.alipayBind ? 1 : 0;
        stmt.c(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.wxpayBind ? 1 : 0;
        stmt.c(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.idCard ? 1 : 0;
        stmt.c(9, _tmp_4);
        // Only the three string fields can be bound as null. Each one takes e(n) when it is null.
        if (value.alipayToken == null) {
          stmt.e(10);
        } else {
          stmt.a(10, value.alipayToken);
        }
        if (value.alipayUserId == null) {
          stmt.e(11);
        } else {
          stmt.a(11, value.alipayUserId);
        }
        if (value.logoff == null) {
          stmt.e(12);
        } else {
          stmt.a(12, value.logoff);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new p0_2(__db) {
      @Override
      public String d() {
        // Rows under any id other than 0 survive deleteAll.
        return "delete from UserStatisticsTable where `id`==0";
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.d();
    // The statement is obtained before the try block, so the finally block only releases one that
    // was actually obtained.
    final p0.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.e();
    try {
      _stmt.p();
      // y() is reached only when the delete did not throw. i() and the release run on both paths.
      __db.y();
    } finally {
      __db.i();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public void insert(UserStatistics userStatistics) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfUserStatistics.h(userStatistics);
      __db.y();
    } finally {
      __db.i();
    }
  }

  // Reads the stored row with id 0, or null if there is none.
  @Override
  public UserStatistics getUserStatistics() {
    final String _sql = "select * from UserStatisticsTable where `id`==0";
    final m0_2 _statement = m0_2.h(_sql, 0);
    __db.d();
    final Cursor _cursor = o0.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = o0.b_2.e(_cursor, "id");
      final int _cursorIndexOfBankCardCount = o0.b_2.e(_cursor, "bankCardCount");
      final int _cursorIndexOfUnpaidOrderCount = o0.b_2.e(_cursor, "unpaidOrderCount");
      final int _cursorIndexOfOpenBankAccount = o0.b_2.e(_cursor, "openBankAccount");
      final int _cursorIndexOfBalance = o0.b_2.e(_cursor, "balance");
      final int _cursorIndexOfAuthorized = o0.b_2.e(_cursor, "authorized");
      final int _cursorIndexOfAlipayBind = o0.b_2.e(_cursor, "alipayBind");
      final int _cursorIndexOfWxpayBind = o0.b_2.e(_cursor, "wxpayBind");
      final int _cursorIndexOfIdCard = o0.b_2.e(_cursor, "idCard");
      final int _cursorIndexOfAlipayToken = o0.b_2.e(_cursor, "alipayToken");
      final int _cursorIndexOfAlipayUserId = o0.b_2.e(_cursor, "alipayUserId");
      final int _cursorIndexOfLogoff = o0.b_2.e(_cursor, "logoff");
      final UserStatistics _result;
      // Only the first matching row is read.
      if (_cursor.moveToFirst()) {
        _result = new UserStatistics();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.bankCardCount = _cursor.getInt(_cursorIndexOfBankCardCount);
        _result.unpaidOrderCount = _cursor.getInt(_cursorIndexOfUnpaidOrderCount);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpenBankAccount);
        // Any nonzero stored value reads as true. For example, 1 and 2 both give true, and 0 gives
        // false.
        _result.openBankAccount = _tmp != 0;
        _result.balance = _cursor.getInt(_cursorIndexOfBalance);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAuthorized);
        _result.authorized = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAlipayBind);
        _result.alipayBind = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfWxpayBind);
        _result.wxpayBind = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIdCard);
        _result.idCard = _tmp_4 != 0;
        if (_cursor.isNull(_cursorIndexOfAlipayToken)) {
          _result.alipayToken = null;
        } else {
          _result.alipayToken = _cursor.getString(_cursorIndexOfAlipayToken);
        }
        if (_cursor.isNull(_cursorIndexOfAlipayUserId)) {
          _result.alipayUserId = null;
        } else {
          _result.alipayUserId = _cursor.getString(_cursorIndexOfAlipayUserId);
        }
        if (_cursor.isNull(_cursorIndexOfLogoff)) {
          _result.logoff = null;
        } else {
          _result.logoff = _cursor.getString(_cursorIndexOfLogoff);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a read throws, so the cursor is always closed and k() is always called.
      _cursor.close();
      _statement.k();
    }
  }

  /**
   * Every field is bound and read directly, so this list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
