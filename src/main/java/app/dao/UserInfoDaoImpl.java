/*
 * Stores and reads one UserInfo record through Room, and reads and deletes only the row whose id
 * is 0. insert passes the object to an insertion adapter, which binds 24 fields into an INSERT OR
 * REPLACE on the UserInfo table. getUserInfo selects the id 0 row and copies each column back into
 * a new UserInfo, and clear deletes that same row. The constructor builds the adapter and the
 * delete statement once over the shared RoomDatabase, and every later call reuses them. Each write
 * runs in its own transaction, so a statement that throws leaves the table as it was.
 */
package app.dao;

import android.database.Cursor;

import com.raltarex.db.entities.UserInfo;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Implements UserInfoDao over a RoomDatabase supplied by the caller; an instance holds no row
 * data, only the database handle and two reusable statement holders built in the constructor.
 */
public final class UserInfoDaoImpl implements UserInfoDao {
  /**
   * Database that every query and write here runs against; it is also handed to the adapter and
   * the shared statement so their SQL is compiled on the same database.
   */
  public final RoomDatabase __db;

  /**
   * Turns a UserInfo into the 24 bound parameters of the insert; built once here and reused by
   * every insert call.
   */
  public final androidx.room.EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  /**
   * Reusable delete statement for the id 0 row. Each clear call acquires it and releases it again,
   * so the statement can be reused instead of recompiled each time.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Runs no SQL itself: it only wraps __db in the insertion adapter and the delete statement,
   * whose SQL text comes from their createQuery methods.
   */
  public UserInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new androidx.room.EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that clashes with an existing key overwrites that row instead
        // of failing. The 24 column names must stay in the same order as the bind positions used
        // in bind.
        return "INSERT OR REPLACE INTO `UserInfo` (`id`,`userId`,`userIdOld`,`userName`,`realName`,`certNo`,`certAuth`,`phone`,`email`,`birth`,`sex`,`nation`,`address`,`signature`,`area`,`cardNo`,`cardNoInternet`,`cardType`,`cardAuth`,`headImg`,`certFront`,`certBack`,`registerTime`,`role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UserInfo value) {
        // Position 1 is the id, bound as a long. getUserInfo and clear only touch id 0, so an
        // object inserted with id 5 is stored, but getUserInfo still returns null unless an id 0
        // row also exists.
        stmt.bindLong(1, value.id);
        // Each string field goes through bindNull(n) when it is null and through
        // bindString(n, value) otherwise, so a null never reaches bindString.
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.userIdOld == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userIdOld);
        }
        if (value.userName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userName);
        }
        if (value.realName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.realName);
        }
        if (value.certNo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.certNo);
        }
        if (value.certAuth == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.certAuth);
        }
        if (value.phone == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.email);
        }
        if (value.birth == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.birth);
        }
        if (value.sex == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sex);
        }
        if (value.nation == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.nation);
        }
        if (value.address == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.address);
        }
        if (value.signature == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.signature);
        }
        if (value.area == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.area);
        }
        if (value.cardNo == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.cardNo);
        }
        if (value.cardNoInternet == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.cardNoInternet);
        }
        if (value.cardType == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.cardType);
        }
        if (value.cardAuth == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.cardAuth);
        }
        if (value.headImg == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.headImg);
        }
        if (value.certFront == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.certFront);
        }
        if (value.certBack == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.certBack);
        }
        if (value.registerTime == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.registerTime);
        }
        // role is the last of the 24 positions. A new column needs its name and a matching '?' in
        // createQuery and a bind here at position 25, or the insert statement and its bindings
        // fall out of step.
        if (value.role == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.role);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the row with id 0, the same row getUserInfo reads; rows stored under any
        // other id stay in the table.
        return "delete from UserInfo where `id`==0";
      }
    };
  }

  @Override
  public void clear() {
    // Room guard that throws if this blocking call is made inside a suspending transaction,
    // instead of letting it run on the wrong thread context.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally, so the shared statement is
    // handed back even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is ignored; when no id 0 row exists this deletes
      // nothing and is not treated as an error.
      _stmt.executeUpdateDelete();
      // setTransactionSuccessful() is reached only when the delete did not throw.
      // endTransaction() and the release in finally run on both paths.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insert(UserInfo userInfo) {
    // Same guard as in clear: this write blocks, so it must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles the SQL from createQuery, calls bind with userInfo and executes it.
      // If that throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfUserInfo.insert(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths; a transaction ended without setTransactionSuccessful is rolled back.
      __db.endTransaction();
    }
  }

  // Reads the stored row with id 0, or null if there is none.
  @Override
  public UserInfo getUserInfo() {
    // The SQL has no ? placeholders, which is why the pooled query below is acquired with 0
    // arguments.
    final String _sql = "select * from UserInfo where `id`==0";
    // Takes a query object from Room's shared pool; release() in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the result into memory first, and null means no cancellation
    // signal, so the cursor stays open on the database until it is closed in finally.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // All 24 column indexes are looked up before moveToFirst. If any column is missing from the
      // table, getColumnIndexOrThrow throws even when the table holds no rows.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserIdOld = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userIdOld");
      final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfRealName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final int _cursorIndexOfCertNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certNo");
      final int _cursorIndexOfCertAuth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certAuth");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBirth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
      final int _cursorIndexOfSex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfNation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nation");
      final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSignature = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfCardNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardNo");
      final int _cursorIndexOfCardNoInternet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardNoInternet");
      final int _cursorIndexOfCardType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfCardAuth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardAuth");
      final int _cursorIndexOfHeadImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
      final int _cursorIndexOfCertFront = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certFront");
      final int _cursorIndexOfCertBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certBack");
      final int _cursorIndexOfRegisterTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfRole = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final UserInfo _result;
      // moveToFirst is false for an empty result, which leads to the null return below; if several
      // rows matched, only the first is read.
      if (_cursor.moveToFirst()) {
        _result = new UserInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // Each string column is checked with isNull first, so a SQL NULL becomes a Java null and
        // any other value is read with getString.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfUserIdOld)) {
          _result.userIdOld = null;
        } else {
          _result.userIdOld = _cursor.getString(_cursorIndexOfUserIdOld);
        }
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _result.userName = null;
        } else {
          _result.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _result.realName = null;
        } else {
          _result.realName = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfCertNo)) {
          _result.certNo = null;
        } else {
          _result.certNo = _cursor.getString(_cursorIndexOfCertNo);
        }
        if (_cursor.isNull(_cursorIndexOfCertAuth)) {
          _result.certAuth = null;
        } else {
          _result.certAuth = _cursor.getString(_cursorIndexOfCertAuth);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfBirth)) {
          _result.birth = null;
        } else {
          _result.birth = _cursor.getString(_cursorIndexOfBirth);
        }
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _result.sex = null;
        } else {
          _result.sex = _cursor.getString(_cursorIndexOfSex);
        }
        if (_cursor.isNull(_cursorIndexOfNation)) {
          _result.nation = null;
        } else {
          _result.nation = _cursor.getString(_cursorIndexOfNation);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _result.signature = null;
        } else {
          _result.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _result.area = null;
        } else {
          _result.area = _cursor.getString(_cursorIndexOfArea);
        }
        if (_cursor.isNull(_cursorIndexOfCardNo)) {
          _result.cardNo = null;
        } else {
          _result.cardNo = _cursor.getString(_cursorIndexOfCardNo);
        }
        if (_cursor.isNull(_cursorIndexOfCardNoInternet)) {
          _result.cardNoInternet = null;
        } else {
          _result.cardNoInternet = _cursor.getString(_cursorIndexOfCardNoInternet);
        }
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _result.cardType = null;
        } else {
          _result.cardType = _cursor.getString(_cursorIndexOfCardType);
        }
        if (_cursor.isNull(_cursorIndexOfCardAuth)) {
          _result.cardAuth = null;
        } else {
          _result.cardAuth = _cursor.getString(_cursorIndexOfCardAuth);
        }
        if (_cursor.isNull(_cursorIndexOfHeadImg)) {
          _result.headImg = null;
        } else {
          _result.headImg = _cursor.getString(_cursorIndexOfHeadImg);
        }
        if (_cursor.isNull(_cursorIndexOfCertFront)) {
          _result.certFront = null;
        } else {
          _result.certFront = _cursor.getString(_cursorIndexOfCertFront);
        }
        if (_cursor.isNull(_cursorIndexOfCertBack)) {
          _result.certBack = null;
        } else {
          _result.certBack = _cursor.getString(_cursorIndexOfCertBack);
        }
        if (_cursor.isNull(_cursorIndexOfRegisterTime)) {
          _result.registerTime = null;
        } else {
          _result.registerTime = _cursor.getString(_cursorIndexOfRegisterTime);
        }
        // role is the last column copied. A new column needs an index lookup above and a copy
        // here, or its field keeps the default value of a new UserInfo after every read.
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _result.role = null;
        } else {
          _result.role = _cursor.getString(_cursorIndexOfRole);
        }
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
   * Returns an empty list, reporting that no type converters are needed, since every UserInfo
   * column here is bound and read directly as a long, int or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
