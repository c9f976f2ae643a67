/*
 * Stores one UserToken through Room, and reads and deletes only the row whose id is 0. insert
 * binds the id, three nullable strings and two long values into an INSERT OR REPLACE on the
 * UserToken table. getUserToken rebuilds the object from the id 0 row or returns null, and
 * deleteAll removes that row. The constructor builds the adapter and delete statement once over
 * the shared RoomDatabase, and each write runs in its own transaction.
 */
package app.dao;

import android.database.Cursor;

import com.raltarex.db.entities.UserToken;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class UserTokenDaoImpl implements UserTokenDao {
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<UserToken> __insertionAdapterOfUserToken;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserTokenDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserToken = new androidx.room.EntityInsertionAdapter<UserToken>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a clashing key overwrites the existing row. The six columns must match
        // bind positions 1 to 6 in bind.
        return "INSERT OR REPLACE INTO `UserToken` (`id`,`userId`,`token`,`tokenName`,`startTime`,`expire`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UserToken value) {
        // id is bound first; getUserToken and deleteAll only see a token stored with id 0, so a
        // token inserted under any other id is never read back.
        stmt.bindLong(1, value.id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.token == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.token);
        }
        if (value.tokenName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tokenName);
        }
        // startTime and expire come after the three strings at positions 5 and 6, and getUserToken
        // reads them back with getLong.
        stmt.bindLong(5, value.startTime);
        stmt.bindLong(6, value.expire);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the id 0 row, the one getUserToken reads.
        return "delete from UserToken where `id`==0";
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored. If the delete throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, and the shared statement is still released in
      // finally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(UserToken userToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds userToken through bind and executes the insert. A throw here leaves the
      // transaction unmarked, so endTransaction rolls it back.
      __insertionAdapterOfUserToken.insert(userToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the stored row with id 0, or null if there is none.
  @Override
  public UserToken getUserToken() {
    // No ? placeholders, hence 0 arguments when the pooled query is acquired; release() in finally
    // returns it to the pool.
    final String _sql = "select * from UserToken where `id`==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and has no cancellation signal; it stays open until the
    // finally block closes it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved before moveToFirst, so a missing column throws even when no token is stored.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfTokenName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
      final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfExpire = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final UserToken _result;
      // An empty result makes moveToFirst false, so the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new UserToken();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.token = null;
        } else {
          _result.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfTokenName)) {
          _result.tokenName = null;
        } else {
          _result.tokenName = _cursor.getString(_cursorIndexOfTokenName);
        }
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.expire = _cursor.getLong(_cursorIndexOfExpire);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and calls release() even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every UserToken column is read and bound directly as an int,
   * long or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
