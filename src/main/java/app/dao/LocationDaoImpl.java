/*
 * Saves, reads and deletes Location rows in the Room table LocationTable. The constructor compiles
 * a twelve-column INSERT OR REPLACE adapter and two delete statements once. insert and deleteByKey
 * run inside a transaction. getGpsLocation and getUserLocation each select the row under one fixed
 * key and rebuild a Location from it, or return null. All four interface methods first reject
 * calls made from within a suspending transaction.
 */
package app.dao;

import android.database.Cursor;

import com.raltarex.db.entities.Location;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class LocationDaoImpl implements LocationDao {
  /**
   * Database each statement compiles against; its transactions wrap insert and deleteByKey.
   */
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public LocationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // A Location that clashes with a stored row on a primary or unique key replaces that row
    // rather than failing.
    this.__insertionAdapterOfLocation = new androidx.room.EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationTable` (`key`,`time`,`lat`,`lng`,`address`,`country`,`province`,`city`,`district`,`street`,`adCode`,`aoiName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery(), key at 1 through aoiName at
      // 12. lat and lng are nullable Doubles. time is a primitive long and has no null branch.
      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Location entity) {
        if (entity.key == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.key);
        }
        statement.bindLong(2, entity.time);
        if (entity.lat == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.lat);
        }
        if (entity.lng == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.lng);
        }
        if (entity.address == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.address);
        }
        if (entity.country == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.country);
        }
        if (entity.province == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.province);
        }
        if (entity.city == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.city);
        }
        if (entity.district == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.district);
        }
        if (entity.street == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.street);
        }
        // The bean's cityCode field fills the adCode column, and both read methods map adCode back
        // into cityCode, so the two sides must change together.
        if (entity.cityCode == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.cityCode);
        }
        if (entity.aoiName == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.aoiName);
        }
      }
    };
    // Empties LocationTable; it takes no arguments.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from LocationTable";
        return _query;
      }
    };
    // Compares key by equality with one bound argument; bound to NULL it matches no row, since
    // NULL never compares equal in SQL.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from LocationTable where `key`==?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByKey(final String key) {
    // Room's guard against running this blocking write from inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    // acquire() lends out the cached delete statement; release() in finally hands it back.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    // A null key binds NULL, so the delete removes nothing.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    this.__db.beginTransaction();
    // The finally block runs endTransaction() and hands the statement back through release()
    // even when executeUpdateDelete() throws.
    try {
      _stmt.executeUpdateDelete();
      // Marks success so endTransaction() can commit the delete; if executeUpdateDelete() throws,
      // this is skipped and the work rolls back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  @Override
  public Location getGpsLocation() {
    // The key is a literal in the SQL, so acquire() is asked for zero arguments; this finds a row
    // only when insert stored one whose key is key_gps.
    final String _sql = "select * from LocationTable where `key`=='key_gps'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // false keeps the live cursor rather than an in-memory copy, and null passes no cancellation
    // signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name, so the table's column order doesn't matter; a
      // missing column throws IllegalArgumentException here.
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfStreet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      // The adCode column feeds the value named cityCode, mirroring how bind() stores it.
      final int _cursorIndexOfCityCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adCode");
      final int _cursorIndexOfAoiName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "aoiName");
      final Location _result;
      // Only the first row is read; with no row under the key, the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final long _tmpTime;
        // time is a primitive long in the bean, so it is read with no null check.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Double _tmpLat;
        // lat and lng are read into boxed Doubles, so a NULL column stays null instead of turning
        // into 0.0.
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpCityCode;
        if (_cursor.isNull(_cursorIndexOfCityCode)) {
          _tmpCityCode = null;
        } else {
          _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        }
        final String _tmpAoiName;
        if (_cursor.isNull(_cursorIndexOfAoiName)) {
          _tmpAoiName = null;
        } else {
          _tmpAoiName = _cursor.getString(_cursorIndexOfAoiName);
        }
        // Arguments are positional: key, time, lat, lng, the six address fields, the adCode value,
        // then aoiName; reordering the constructor would silently shift them.
        _result = new Location(_tmpKey,_tmpTime,_tmpLat,_tmpLng,_tmpAddress,_tmpCountry,_tmpProvince,_tmpCity,_tmpDistrict,_tmpStreet,_tmpCityCode,_tmpAoiName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes and the pooled query goes back even if building the Location throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The insert runs between beginTransaction() and setTransactionSuccessful(), and
   * endTransaction() always runs in finally, even if insert() throws.
   */
  @Override
  public void insert(final Location location) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The adapter acquires its statement, fills all twelve placeholders through bind() and
      // executes the insert.
      this.__insertionAdapterOfLocation.insert(location);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Location getUserLocation() {
    // Same column mapping and first-row read as getGpsLocation, but keyed on the literal key_user;
    // if no such row exists, the result is null.
    final String _sql = "select * from LocationTable where `key`=='key_user'";
    // Zero arguments, because the key is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfStreet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      // adCode again fills the cityCode value, so the pair round-trips through insert.
      final int _cursorIndexOfCityCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adCode");
      final int _cursorIndexOfAoiName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "aoiName");
      final Location _result;
      // moveToFirst() fails on an empty result, which sends the method to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Double _tmpLat;
        // A NULL lat or lng stays null in the boxed Double.
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpCityCode;
        if (_cursor.isNull(_cursorIndexOfCityCode)) {
          _tmpCityCode = null;
        } else {
          _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        }
        final String _tmpAoiName;
        if (_cursor.isNull(_cursorIndexOfAoiName)) {
          _tmpAoiName = null;
        } else {
          _tmpAoiName = _cursor.getString(_cursorIndexOfAoiName);
        }
        // Positional arguments in the same order as getGpsLocation; keep both readers in step with
        // the Location constructor.
        _result = new Location(_tmpKey,_tmpTime,_tmpLat,_tmpLng,_tmpAddress,_tmpCountry,_tmpProvince,_tmpCity,_tmpDistrict,_tmpStreet,_tmpCityCode,_tmpAoiName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and release run even when reading the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters; the list returned is immutable.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
