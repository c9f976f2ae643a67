/*
 * Stores one UserStatistics record in UserStatisticsTable through Room, and reads and deletes only
 * the row whose id is 0. insert binds 12 fields into an INSERT OR REPLACE and stores the five
 * boolean flags as 1 or 0. getUserStatistics selects the id 0 row and turns those integers back
 * into booleans, and deleteAll removes that row. The insertion adapter and the delete statement
 * are built once in the constructor over the shared RoomDatabase, and each write runs in its own
 * transaction, so a failed statement is rolled back.
 */
package app.dao;

import android.database.Cursor;

import com.raltarex.db.entities.UserStatistics;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class UserStatisticsDaoImpl implements UserStatisticsDao {
  public final RoomDatabase __db;

  /**
   * Maps a UserStatistics onto the 12 bound parameters; built once and reused by every insert.
   */
  public final androidx.room.EntityInsertionAdapter<UserStatistics> __insertionAdapterOfUserStatistics;

  /**
   * Reusable delete statement, acquired and released around each deleteAll call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserStatisticsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStatistics = new androidx.room.EntityInsertionAdapter<UserStatistics>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a clashing key overwrites the existing row. The 12 column names must
        // match bind positions 1 to 12 in bind.
        return "INSERT OR REPLACE INTO `UserStatisticsTable` (`id`,`bankCardCount`,`unpaidOrderCount`,`openBankAccount`,`balance`,`authorized`,`alipayBind`,`wxpayBind`,`idCard`,`alipayToken`,`alipayUserId`,`logoff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UserStatistics value) {
        // id is bound first; getUserStatistics and deleteAll only ever see the row stored with id
        // 0.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.bankCardCount);
        stmt.bindLong(3, value.unpaidOrderCount);
        final int _tmp;
        // SQLite has no separate boolean type, so each flag is stored as an integer: true binds 1
        // and false binds 0.
        _tmp = value.openBankAccount ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // balance sits at position 5, between the flags, so the bind order follows the column list
        // in createQuery, not the field types.
        stmt.bindLong(5, value.balance);
        final int _tmp_1;
        _tmp_1 = value.authorized ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.alipayBind ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.wxpayBind ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.idCard ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        // Only the three string fields can be bound as null. Each one takes bindNull(n) when it is
        // null.
        if (value.alipayToken == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.alipayToken);
        }
        if (value.alipayUserId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.alipayUserId);
        }
        if (value.logoff == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.logoff);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the row with id 0. Rows inserted under any other id stay in the table and
        // are never returned by getUserStatistics.
        return "delete from UserStatisticsTable where `id`==0";
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is handed
    // back even on failure.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes zero or one row; the count returned is ignored, so a missing row is not an error.
      _stmt.executeUpdateDelete();
      // setTransactionSuccessful() is reached only when the delete did not throw.
      // endTransaction() and the release run on both paths.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(UserStatistics userStatistics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles createQuery, binds userStatistics and executes the insert. If that
      // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfUserStatistics.insert(userStatistics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the stored row with id 0, or null if there is none.
  @Override
  public UserStatistics getUserStatistics() {
    // No ? placeholders, so the pooled query is acquired with 0 arguments and must be released in
    // finally.
    final String _sql = "select * from UserStatisticsTable where `id`==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the result into memory and null means no cancellation signal, so the
    // cursor stays open until the finally block closes it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved before moveToFirst, so a missing column throws even when the table is
      // empty.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBankCardCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bankCardCount");
      final int _cursorIndexOfUnpaidOrderCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unpaidOrderCount");
      final int _cursorIndexOfOpenBankAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "openBankAccount");
      final int _cursorIndexOfBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfAuthorized = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
      final int _cursorIndexOfAlipayBind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alipayBind");
      final int _cursorIndexOfWxpayBind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wxpayBind");
      final int _cursorIndexOfIdCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
      final int _cursorIndexOfAlipayToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alipayToken");
      final int _cursorIndexOfAlipayUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alipayUserId");
      final int _cursorIndexOfLogoff = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logoff");
      final UserStatistics _result;
      // An empty result makes moveToFirst false and gives the null return.
      if (_cursor.moveToFirst()) {
        _result = new UserStatistics();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.bankCardCount = _cursor.getInt(_cursorIndexOfBankCardCount);
        _result.unpaidOrderCount = _cursor.getInt(_cursorIndexOfUnpaidOrderCount);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpenBankAccount);
        // Any nonzero integer reads back as true: a stored 1, or even 2, gives true, and only 0
        // gives false.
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
        // Only the three string columns are checked with isNull; the counts, balance and flags are
        // read with getInt directly.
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
      // Runs even when a read throws, so the cursor is always closed and release() is always
      // called.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: ints, booleans stored as 1 or 0, and strings are all handled directly,
   * so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
