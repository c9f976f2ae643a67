package app.dao;

import android.database.Cursor;

import com.raltarex.db.entities.UserInfo;

import java.util.Collections;
import java.util.List;

import m0.j0_2;
import m0.m0_2;
import m0.p0_2;

/**
 * Stores UserInfo through __db. Clearing and reading both touch only the row whose id is 0, so a
 * row saved under any other id is never returned or removed here.
 */
public final class UserInfoDaoImpl implements UserInfoDao {
  public final j0_2 __db;

  public final m0.o<UserInfo> __insertionAdapterOfUserInfo;

  public final p0_2 __preparedStmtOfClear;

  /**
   * The insert adapter and the delete statement are both built once, against the same __db, and
   * reused on every call.
   */
  public UserInfoDaoImpl(j0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new m0.o<UserInfo>(__db) {
      @Override
      public String d() {
        // With OR REPLACE, an insert that clashes with an existing key overwrites that row instead
        // of failing. The 24 column names must stay in the same order as the bind positions used
        // in g.
        return "INSERT OR REPLACE INTO `UserInfo` (`id`,`userId`,`userIdOld`,`userName`,`realName`,`certNo`,`certAuth`,`phone`,`email`,`birth`,`sex`,`nation`,`address`,`signature`,`area`,`cardNo`,`cardNoInternet`,`cardType`,`cardAuth`,`headImg`,`certFront`,`certBack`,`registerTime`,`role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(p0.f_2 stmt, UserInfo value) {
        // id is a primitive, so it is always bound as a number and never takes the null path.
        stmt.c(1, value.id);
        // Each string field goes through e(n) when it is null and through a(n, value) otherwise,
        // so a null never reaches a.
        if (value.userId == null) {
          stmt.e(2);
        } else {
          stmt.a(2, value.userId);
        }
        if (value.userIdOld == null) {
          stmt.e(3);
        } else {
          stmt.a(3, value.userIdOld);
        }
        if (value.userName == null) {
          stmt.e(4);
        } else {
          stmt.a(4, value.userName);
        }
        if (value.realName == null) {
          stmt.e(5);
        } else {
          stmt.a(5, value.realName);
        }
        if (value.certNo == null) {
          stmt.e(6);
        } else {
          stmt.a(6, value.certNo);
        }
        if (value.certAuth == null) {
          stmt.e(7);
        } else {
          stmt.a(7, value.certAuth);
        }
        if (value.phone == null) {
          stmt.e(8);
        } else {
          stmt.a(8, value.phone);
        }
        if (value.email == null) {
          stmt.e(9);
        } else {
          stmt.a(9, value.email);
        }
        if (value.birth == null) {
          stmt.e(10);
        } else {
          stmt.a(10, value.birth);
        }
        if (value.sex == null) {
          stmt.e(11);
        } else {
          stmt.a(11, value.sex);
        }
        if (value.nation == null) {
          stmt.e(12);
        } else {
          stmt.a(12, value.nation);
        }
        if (value.address == null) {
          stmt.e(13);
        } else {
          stmt.a(13, value.address);
        }
        if (value.signature == null) {
          stmt.e(14);
        } else {
          stmt.a(14, value.signature);
        }
        if (value.area == null) {
          stmt.e(15);
        } else {
          stmt.a(15, value.area);
        }
        if (value.cardNo == null) {
          stmt.e(16);
        } else {
          stmt.a(16, value.cardNo);
        }
        if (value.cardNoInternet == null) {
          stmt.e(17);
        } else {
          stmt.a(17, value.cardNoInternet);
        }
        if (value.cardType == null) {
          stmt.e(18);
        } else {
          stmt.a(18, value.cardType);
        }
        if (value.cardAuth == null) {
          stmt.e(19);
        } else {
          stmt.a(19, value.cardAuth);
        }
        if (value.headImg == null) {
          stmt.e(20);
        } else {
          stmt.a(20, value.headImg);
        }
        if (value.certFront == null) {
          stmt.e(21);
        } else {
          stmt.a(21, value.certFront);
        }
        if (value.certBack == null) {
          stmt.e(22);
        } else {
          stmt.a(22, value.certBack);
        }
        if (value.registerTime == null) {
          stmt.e(23);
        } else {
          stmt.a(23, value.registerTime);
        }
        if (value.role == null) {
          stmt.e(24);
        } else {
          stmt.a(24, value.role);
        }
      }
    };
    this.__preparedStmtOfClear = new p0_2(__db) {
      @Override
      public String d() {
        // The id is fixed in the SQL text, so nothing is bound before running it.
        return "delete from UserInfo where `id`==0";
      }
    };
  }

  @Override
  public void clear() {
    __db.d();
    // The statement is obtained before the try block, so the finally block only ever hands back
    // one that was actually obtained.
    final p0.f_2 _stmt = __preparedStmtOfClear.a();
    __db.e();
    try {
      _stmt.p();
      // y() is reached only when the delete did not throw. i() and the release in finally run on
      // both paths.
      __db.y();
    } finally {
      __db.i();
      __preparedStmtOfClear.f(_stmt);
    }
  }

  @Override
  public void insert(UserInfo userInfo) {
    __db.d();
    __db.e();
    try {
      // Writes every column. A row with a clashing key is replaced, as the OR REPLACE statement
      // above specifies.
      __insertionAdapterOfUserInfo.h(userInfo);
      __db.y();
    } finally {
      __db.i();
    }
  }

  // Reads the stored row with id 0, or null if there is none.
  @Override
  public UserInfo getUserInfo() {
    // The id is written into the SQL text, so _statement carries no bound arguments.
    final String _sql = "select * from UserInfo where `id`==0";
    final m0_2 _statement = m0_2.h(_sql, 0);
    __db.d();
    final Cursor _cursor = o0.c_2.b(__db, _statement, false, null);
    try {
      // Each column index is looked up by name, so the table's physical column order does not
      // affect reading.
      final int _cursorIndexOfId = o0.b_2.e(_cursor, "id");
      final int _cursorIndexOfUserId = o0.b_2.e(_cursor, "userId");
      final int _cursorIndexOfUserIdOld = o0.b_2.e(_cursor, "userIdOld");
      final int _cursorIndexOfUserName = o0.b_2.e(_cursor, "userName");
      final int _cursorIndexOfRealName = o0.b_2.e(_cursor, "realName");
      final int _cursorIndexOfCertNo = o0.b_2.e(_cursor, "certNo");
      final int _cursorIndexOfCertAuth = o0.b_2.e(_cursor, "certAuth");
      final int _cursorIndexOfPhone = o0.b_2.e(_cursor, "phone");
      final int _cursorIndexOfEmail = o0.b_2.e(_cursor, "email");
      final int _cursorIndexOfBirth = o0.b_2.e(_cursor, "birth");
      final int _cursorIndexOfSex = o0.b_2.e(_cursor, "sex");
      final int _cursorIndexOfNation = o0.b_2.e(_cursor, "nation");
      final int _cursorIndexOfAddress = o0.b_2.e(_cursor, "address");
      final int _cursorIndexOfSignature = o0.b_2.e(_cursor, "signature");
      final int _cursorIndexOfArea = o0.b_2.e(_cursor, "area");
      final int _cursorIndexOfCardNo = o0.b_2.e(_cursor, "cardNo");
      final int _cursorIndexOfCardNoInternet = o0.b_2.e(_cursor, "cardNoInternet");
      final int _cursorIndexOfCardType = o0.b_2.e(_cursor, "cardType");
      final int _cursorIndexOfCardAuth = o0.b_2.e(_cursor, "cardAuth");
      final int _cursorIndexOfHeadImg = o0.b_2.e(_cursor, "headImg");
      final int _cursorIndexOfCertFront = o0.b_2.e(_cursor, "certFront");
      final int _cursorIndexOfCertBack = o0.b_2.e(_cursor, "certBack");
      final int _cursorIndexOfRegisterTime = o0.b_2.e(_cursor, "registerTime");
      final int _cursorIndexOfRole = o0.b_2.e(_cursor, "role");
      final UserInfo _result;
      // Only the first row is read. Any further rows with id 0 are ignored.
      if (_cursor.moveToFirst()) {
        _result = new UserInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // A NULL column stays null on the object instead of being read as a string.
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
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _result.role = null;
        } else {
          _result.role = _cursor.getString(_cursorIndexOfRole);
        }
      } else {
        // An empty table, or one with no id 0 row, gives null rather than an empty UserInfo.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and calls k() even when a read throws.
      _cursor.close();
      _statement.k();
    }
  }

  /**
   * No field here needs a converter, so this list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
