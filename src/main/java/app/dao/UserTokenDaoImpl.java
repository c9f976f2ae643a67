package app.dao;

import android.database.Cursor;

import com.raltarex.db.entities.UserToken;

import java.util.Collections;
import java.util.List;

import m0.j0_2;
import m0.m0_2;
import m0.p0_2;

/**
 * Stores UserToken through __db. deleteAll and the read both touch only the row whose id is 0.
 */
public final class UserTokenDaoImpl implements UserTokenDao {
  public final j0_2 __db;

  public final m0.o<UserToken> __insertionAdapterOfUserToken;

  public final p0_2 __preparedStmtOfDeleteAll;

  public UserTokenDaoImpl(j0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserToken = new m0.o<UserToken>(__db) {
      @Override
      public String d() {
        // With OR REPLACE, a clashing key overwrites the existing row. The six columns must match
        // bind positions 1 to 6 in g.
        return "INSERT OR REPLACE INTO `UserToken` (`id`,`userId`,`token`,`tokenName`,`startTime`,`expire`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(p0.f_2 stmt, UserToken value) {
        stmt.c(1, value.id);
        if (value.userId == null) {
          stmt.e(2);
        } else {
          stmt.a(2, value.userId);
        }
        if (value.token == null) {
          stmt.e(3);
        } else {
          stmt.a(3, value.token);
        }
        if (value.tokenName == null) {
          stmt.e(4);
        } else {
          stmt.a(4, value.tokenName);
        }
        // startTime and expire are bound as plain numbers and never take the null path.
        stmt.c(5, value.startTime);
        stmt.c(6, value.expire);
      }
    };
    this.__preparedStmtOfDeleteAll = new p0_2(__db) {
      @Override
      public String d() {
        // Rows under any other id survive deleteAll.
        return "delete from UserToken where `id`==0";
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
      __db.y();
    } finally {
      __db.i();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public void insert(UserToken userToken) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfUserToken.h(userToken);
      __db.y();
    } finally {
      __db.i();
    }
  }

  // Reads the stored row with id 0, or null if there is none.
  @Override
  public UserToken getUserToken() {
    final String _sql = "select * from UserToken where `id`==0";
    final m0_2 _statement = m0_2.h(_sql, 0);
    __db.d();
    final Cursor _cursor = o0.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = o0.b_2.e(_cursor, "id");
      final int _cursorIndexOfUserId = o0.b_2.e(_cursor, "userId");
      final int _cursorIndexOfToken = o0.b_2.e(_cursor, "token");
      final int _cursorIndexOfTokenName = o0.b_2.e(_cursor, "tokenName");
      final int _cursorIndexOfStartTime = o0.b_2.e(_cursor, "startTime");
      final int _cursorIndexOfExpire = o0.b_2.e(_cursor, "expire");
      final UserToken _result;
      // Only the first matching row is read.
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
        // The two times are read with getLong, with no isNull check as the string columns have.
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.expire = _cursor.getLong(_cursorIndexOfExpire);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and calls k() even when a read throws.
      _cursor.close();
      _statement.k();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
