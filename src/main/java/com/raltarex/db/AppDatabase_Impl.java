/*
 * Sets up the concrete database over eight tables and its access objects. It builds an open helper
 * whose callback creates, drops, validates and opens those tables, and a change tracker over the
 * same table names. It can also empty every table and hands out DAO objects. When the database
 * opens, the callback stores it in mDatabase and starts invalidation tracking before it notifies
 * registered callbacks. Seven DAO fields are each filled on first request under a lock on this
 * object, built with this database, and then reused. The table names are listed separately in
 * creation, dropping, validation, the tracker and clearAllTables, so all five lists must change
 * together.
 */
package com.raltarex.db;

import app.dao.CardRechargeDao;
import app.dao.CardRechargeDaoImpl;
import app.dao.CardRecordDao;
import app.dao.CardRecordDaoImpl;
import app.dao.CarbonLevelDao;
import app.dao.CarbonUserDao;
import app.dao.CarbonUserDaoImpl;
import app.dao.ConverterProvider;
import app.dao.LocationDao;
import app.dao.LocationDaoImpl;
import app.dao.UserInfoDao;
import app.dao.UserInfoDaoImpl;
import app.dao.UserStatisticsDao;
import app.dao.UserStatisticsDaoImpl;
import app.dao.UserTokenDao;
import app.dao.UserTokenDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Database implementation over eight tables, with one lazily created instance per DAO. The schema
 * appears in three places that must stay in step: the CREATE statements, the column checks in
 * onValidateSchema, and the table list given to InvalidationTracker.
 */
final public class AppDatabase_Impl extends AppDatabase {
  /**
   * Filled by getLocationDao on first use. The field is volatile so that a thread reading it
   * outside the lock sees either null or a fully built object, never a partly built one.
   */
  public volatile LocationDao locationDao;

  /**
   * Filled once by getUserTokenDao, following the same volatile and locking rule as locationDao.
   */
  public volatile UserTokenDao userTokenDao;

  /**
   * Filled once by getUserInfoDao, following the same rule as locationDao.
   */
  public volatile UserInfoDao userInfoDao;

  /**
   * Filled once by getUserStatisticsDao, following the same rule as locationDao.
   */
  public volatile UserStatisticsDao userStatisticsDao;

  /**
   * Filled once by getCardRecordDao, following the same rule as locationDao.
   */
  public volatile CardRecordDao cardRecordDao;

  /**
   * Filled once by getCardRechargeDao, following the same rule as locationDao.
   */
  public volatile CardRechargeDao cardRechargeDao;

  /**
   * Filled once by getCarbonUserDao. No field here holds a DAO for the CarbonLevelBean table.
   */
  public volatile CarbonUserDao carbonUserDao;

  /**
   * Builds the helper that opens the database. It wires the create, drop, open and check steps
   * below into the helper factory from config.sqliteOpenHelperFactory.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The string passed here after the callback is the same one written to room_master_table in
    // createAllTables. An edit to one that is not made to the other puts them out of step.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Called on the open helper's create path. It makes all eight tables, then writes the
      // room_master_table row whose stored hash the helper compares on later opens.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement harmless when the table is already there. Every
        // CREATE must agree column for column with the expectations in onValidateSchema, or the
        // check there fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationTable` (`key` TEXT NOT NULL, `time` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `address` TEXT, `country` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `street` TEXT, `adCode` TEXT, `aoiName` TEXT, PRIMARY KEY(`key`))");
        // Only id is NOT NULL here. The other 23 columns are nullable TEXT, and onValidateSchema
        // lists the same 24 columns with notNull false for every one but id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `userId` TEXT, `userIdOld` TEXT, `userName` TEXT, `realName` TEXT, `certNo` TEXT, `certAuth` TEXT, `phone` TEXT, `email` TEXT, `birth` TEXT, `sex` TEXT, `nation` TEXT, `address` TEXT, `signature` TEXT, `area` TEXT, `cardNo` TEXT, `cardNoInternet` TEXT, `cardType` TEXT, `cardAuth` TEXT, `headImg` TEXT, `certFront` TEXT, `certBack` TEXT, `registerTime` TEXT, `role` TEXT, PRIMARY KEY(`id`))");
        // startTime and expire are INTEGER NOT NULL, so rows must always carry both numbers. The
        // other three columns besides id accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserToken` (`id` INTEGER NOT NULL, `userId` TEXT, `token` TEXT, `tokenName` TEXT, `startTime` INTEGER NOT NULL, `expire` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Nine INTEGER columns, id plus eight counters and flags, are NOT NULL. Only the last
        // three TEXT columns accept null, which gives 12 columns in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserStatisticsTable` (`id` INTEGER NOT NULL, `bankCardCount` INTEGER NOT NULL, `unpaidOrderCount` INTEGER NOT NULL, `openBankAccount` INTEGER NOT NULL, `balance` INTEGER NOT NULL, `authorized` INTEGER NOT NULL, `alipayBind` INTEGER NOT NULL, `wxpayBind` INTEGER NOT NULL, `idCard` INTEGER NOT NULL, `alipayToken` TEXT, `alipayUserId` TEXT, `logoff` TEXT, PRIMARY KEY(`id`))");
        // The primary key is the TEXT cardCode, so an insert with an existing cardCode clashes
        // with the stored row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardRecordBean` (`cardCode` TEXT NOT NULL, `cardType` TEXT, `remarks` TEXT, `updateTime` INTEGER NOT NULL, `cityCode` TEXT, `cityName` TEXT, PRIMARY KEY(`cardCode`))");
        // This table has the same six columns as CardRecordBean but is a separate table. A row
        // written to one is never visible through the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardRechargeBean` (`cardCode` TEXT NOT NULL, `cardType` TEXT, `remarks` TEXT, `updateTime` INTEGER NOT NULL, `cityCode` TEXT, `cityName` TEXT, PRIMARY KEY(`cardCode`))");
        // Unlike the INTEGER ids elsewhere, this table is keyed by a TEXT id. rangeMin, rangeMax
        // and revision must all be non-null numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarbonLevelBean` (`id` TEXT NOT NULL, `code` TEXT, `name` TEXT, `rangeMin` INTEGER NOT NULL, `rangeMax` INTEGER NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Here only userId is NOT NULL. The numeric columns stay nullable, unlike the INTEGER
        // columns in the other tables, and onValidateSchema expects the same.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarbonUserBean` (`userId` TEXT NOT NULL, `carbonBalance` INTEGER, `carbonObtainTotal` INTEGER, `carbonUseTotal` INTEGER, `id` TEXT, `monthCarbon` INTEGER, `status` INTEGER, `code` TEXT, PRIMARY KEY(`userId`))");
        // room_master_table is left out of dropAllTables, clearAllTables and the tracker's table
        // list. Its row therefore survives clearAllTables, and writes to it notify no observers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE makes a repeat run overwrite the row with the same id instead of
        // failing on a duplicate primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e2b35c4d18f00d328ac9d968e6f9cae')");
      }

      // Drops the eight tables and then tells each registered callback that a destructive
      // migration took place. Nothing is recreated inside this method.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets these drops succeed even if some tables were never created. The drop list
        // covers the same eight tables that createAllTables creates.
        _db.execSQL("DROP TABLE IF EXISTS `LocationTable`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `UserToken`");
        _db.execSQL("DROP TABLE IF EXISTS `UserStatisticsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CardRecordBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CardRechargeBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CarbonLevelBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CarbonUserBean`");
        // mCallbacks may be null, and then only the drops happen. The size is read once, so
        // entries added during the loop are not visited.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The same null guard and single size read as in dropAllTables. Each entry's onCreate gets
        // the database after the tables exist.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // keep the opened database and start invalidation tracking on it
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // Entries in mCallbacks are notified only after the field and
        // internalInitInvalidationTracker have been set up, so they see the database already
        // stored.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs doing after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs before migration steps and removes FTS sync triggers through DBUtil. None of the
      // CREATE statements in createAllTables makes an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the live file, in creation order. The first mismatch returns false at once, so if
      // UserInfo and CarbonUserBean both differ, only UserInfo is reported. true is returned only
      // after all eight tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 12. Each Column gives the name, SQL type,
        // NOT NULL flag, position in the primary key (1 for the key column, 0 otherwise) and a
        // null default.
        final HashMap<String, TableInfo.Column> _columnsLocationTable = new HashMap<String, TableInfo.Column>(12);
        // key is NOT NULL and at primary key position 1, matching `key` TEXT NOT NULL with PRIMARY
        // KEY(`key`) in the CREATE statement.
        _columnsLocationTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsLocationTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        // lat and lng are REAL with notNull false, because the CREATE statement gives them no NOT
        // NULL.
        _columnsLocationTable.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsLocationTable.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        _columnsLocationTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("adCode", new TableInfo.Column("adCode", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("aoiName", new TableInfo.Column("aoiName", "TEXT", false, 0, null, 1));
        // Both sets stay empty because the CREATE statement declares no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationTable = new TableInfo("LocationTable", _columnsLocationTable, _foreignKeysLocationTable, _indicesLocationTable);
        // This reads the table as it now exists in _db. For a newly created file, that is exactly
        // what createAllTables just made.
        final TableInfo _existingLocationTable = TableInfo.read(_db, "LocationTable");
        // If any column's type, NOT NULL flag or key position differs from the live table, equals
        // fails and the checks stop here.
        if (! _infoLocationTable.equals(_existingLocationTable)) {
          // The message names the table and an entity class in parentheses, then prints the
          // expected and found dumps so the differing column can be spotted. Returning here skips
          // all later tables.
          return new RoomOpenHelper.ValidationResult(false, "LocationTable(com.raltarex.db.entities.Location).\n"
                  + " Expected:\n" + _infoLocationTable + "\n"
                  + " Found:\n" + _existingLocationTable);
        }
        // The capacity of 24 matches the 24 columns put below.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(24);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userIdOld", new TableInfo.Column("userIdOld", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("realName", new TableInfo.Column("realName", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("certNo", new TableInfo.Column("certNo", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("certAuth", new TableInfo.Column("certAuth", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("birth", new TableInfo.Column("birth", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("nation", new TableInfo.Column("nation", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("cardNo", new TableInfo.Column("cardNo", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("cardNoInternet", new TableInfo.Column("cardNoInternet", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("cardAuth", new TableInfo.Column("cardAuth", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("headImg", new TableInfo.Column("headImg", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("certFront", new TableInfo.Column("certFront", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("certBack", new TableInfo.Column("certBack", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("registerTime", new TableInfo.Column("registerTime", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.raltarex.db.entities.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsUserToken = new HashMap<String, TableInfo.Column>(6);
        _columnsUserToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserToken.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("tokenName", new TableInfo.Column("tokenName", "TEXT", false, 0, null, 1));
        // startTime and expire are marked true here to match the NOT NULL INTEGER columns in the
        // UserToken CREATE statement.
        _columnsUserToken.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("expire", new TableInfo.Column("expire", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserToken = new TableInfo("UserToken", _columnsUserToken, _foreignKeysUserToken, _indicesUserToken);
        final TableInfo _existingUserToken = TableInfo.read(_db, "UserToken");
        if (! _infoUserToken.equals(_existingUserToken)) {
          return new RoomOpenHelper.ValidationResult(false, "UserToken(com.raltarex.db.entities.UserToken).\n"
                  + " Expected:\n" + _infoUserToken + "\n"
                  + " Found:\n" + _existingUserToken);
        }
        final HashMap<String, TableInfo.Column> _columnsUserStatisticsTable = new HashMap<String, TableInfo.Column>(12);
        // Example: if a stored file had balance as a nullable INTEGER, the live notNull would be
        // false against true here. The check would fail and report both dumps.
        _columnsUserStatisticsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserStatisticsTable.put("bankCardCount", new TableInfo.Column("bankCardCount", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("unpaidOrderCount", new TableInfo.Column("unpaidOrderCount", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("openBankAccount", new TableInfo.Column("openBankAccount", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("authorized", new TableInfo.Column("authorized", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("alipayBind", new TableInfo.Column("alipayBind", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("wxpayBind", new TableInfo.Column("wxpayBind", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("idCard", new TableInfo.Column("idCard", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("alipayToken", new TableInfo.Column("alipayToken", "TEXT", false, 0, null, 1));
        _columnsUserStatisticsTable.put("alipayUserId", new TableInfo.Column("alipayUserId", "TEXT", false, 0, null, 1));
        _columnsUserStatisticsTable.put("logoff", new TableInfo.Column("logoff", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStatisticsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserStatisticsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserStatisticsTable = new TableInfo("UserStatisticsTable", _columnsUserStatisticsTable, _foreignKeysUserStatisticsTable, _indicesUserStatisticsTable);
        final TableInfo _existingUserStatisticsTable = TableInfo.read(_db, "UserStatisticsTable");
        if (! _infoUserStatisticsTable.equals(_existingUserStatisticsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "UserStatisticsTable(com.raltarex.db.entities.UserStatistics).\n"
                  + " Expected:\n" + _infoUserStatisticsTable + "\n"
                  + " Found:\n" + _existingUserStatisticsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCardRecordBean = new HashMap<String, TableInfo.Column>(6);
        // cardCode is the TEXT primary key at position 1, the same as in the CREATE statement.
        _columnsCardRecordBean.put("cardCode", new TableInfo.Column("cardCode", "TEXT", true, 1, null, 1));
        _columnsCardRecordBean.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, 1));
        _columnsCardRecordBean.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsCardRecordBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsCardRecordBean.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, 1));
        _columnsCardRecordBean.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardRecordBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardRecordBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardRecordBean = new TableInfo("CardRecordBean", _columnsCardRecordBean, _foreignKeysCardRecordBean, _indicesCardRecordBean);
        final TableInfo _existingCardRecordBean = TableInfo.read(_db, "CardRecordBean");
        if (! _infoCardRecordBean.equals(_existingCardRecordBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CardRecordBean(com.raltarex.db.entities.CardRecordBean).\n"
                  + " Expected:\n" + _infoCardRecordBean + "\n"
                  + " Found:\n" + _existingCardRecordBean);
        }
        // The column set is identical to CardRecordBean's, but it is checked on its own, so each
        // table must match separately.
        final HashMap<String, TableInfo.Column> _columnsCardRechargeBean = new HashMap<String, TableInfo.Column>(6);
        _columnsCardRechargeBean.put("cardCode", new TableInfo.Column("cardCode", "TEXT", true, 1, null, 1));
        _columnsCardRechargeBean.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, 1));
        _columnsCardRechargeBean.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsCardRechargeBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsCardRechargeBean.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, 1));
        _columnsCardRechargeBean.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardRechargeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardRechargeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardRechargeBean = new TableInfo("CardRechargeBean", _columnsCardRechargeBean, _foreignKeysCardRechargeBean, _indicesCardRechargeBean);
        final TableInfo _existingCardRechargeBean = TableInfo.read(_db, "CardRechargeBean");
        if (! _infoCardRechargeBean.equals(_existingCardRechargeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CardRechargeBean(com.raltarex.db.entities.CardRechargeBean).\n"
                  + " Expected:\n" + _infoCardRechargeBean + "\n"
                  + " Found:\n" + _existingCardRechargeBean);
        }
        final HashMap<String, TableInfo.Column> _columnsCarbonLevelBean = new HashMap<String, TableInfo.Column>(6);
        // id is TEXT here, not INTEGER, matching the CREATE statement for CarbonLevelBean.
        _columnsCarbonLevelBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCarbonLevelBean.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsCarbonLevelBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCarbonLevelBean.put("rangeMin", new TableInfo.Column("rangeMin", "INTEGER", true, 0, null, 1));
        _columnsCarbonLevelBean.put("rangeMax", new TableInfo.Column("rangeMax", "INTEGER", true, 0, null, 1));
        _columnsCarbonLevelBean.put("revision", new TableInfo.Column("revision", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarbonLevelBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarbonLevelBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarbonLevelBean = new TableInfo("CarbonLevelBean", _columnsCarbonLevelBean, _foreignKeysCarbonLevelBean, _indicesCarbonLevelBean);
        final TableInfo _existingCarbonLevelBean = TableInfo.read(_db, "CarbonLevelBean");
        if (! _infoCarbonLevelBean.equals(_existingCarbonLevelBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CarbonLevelBean(com.raltarex.db.entities.CarbonLevelBean).\n"
                  + " Expected:\n" + _infoCarbonLevelBean + "\n"
                  + " Found:\n" + _existingCarbonLevelBean);
        }
        final HashMap<String, TableInfo.Column> _columnsCarbonUserBean = new HashMap<String, TableInfo.Column>(8);
        _columnsCarbonUserBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        // The numeric columns are marked notNull false to match the nullable INTEGER columns in
        // the CarbonUserBean CREATE statement. Only userId is true.
        _columnsCarbonUserBean.put("carbonBalance", new TableInfo.Column("carbonBalance", "INTEGER", false, 0, null, 1));
        _columnsCarbonUserBean.put("carbonObtainTotal", new TableInfo.Column("carbonObtainTotal", "INTEGER", false, 0, null, 1));
        _columnsCarbonUserBean.put("carbonUseTotal", new TableInfo.Column("carbonUseTotal", "INTEGER", false, 0, null, 1));
        _columnsCarbonUserBean.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsCarbonUserBean.put("monthCarbon", new TableInfo.Column("monthCarbon", "INTEGER", false, 0, null, 1));
        _columnsCarbonUserBean.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsCarbonUserBean.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarbonUserBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarbonUserBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarbonUserBean = new TableInfo("CarbonUserBean", _columnsCarbonUserBean, _foreignKeysCarbonUserBean, _indicesCarbonUserBean);
        final TableInfo _existingCarbonUserBean = TableInfo.read(_db, "CarbonUserBean");
        if (! _infoCarbonUserBean.equals(_existingCarbonUserBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CarbonUserBean(com.raltarex.db.entities.CarbonUserBean).\n"
                  + " Expected:\n" + _infoCarbonUserBean + "\n"
                  + " Found:\n" + _existingCarbonUserBean);
        }
        // This is reached only after all eight comparisons succeed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9e2b35c4d18f00d328ac9d968e6f9cae", "5e2b3a9b125aaa7c6fb1334aa50c3be2");
    // The helper configuration combines config.context and config.name with the open callback.
    // Without the callback, none of the create, drop or check steps would run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds an InvalidationTracker for this database over the same eight table names created in
   * createAllTables. The shadow-table and view maps are empty because the schema defines neither.
   * A new table must be added to this list as well as to createAllTables and onValidateSchema.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these eight names are watched, so the tracker sees changes to these tables and to no
    // others.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocationTable","UserInfo","UserToken","UserStatisticsTable","CardRecordBean","CardRechargeBean","CarbonLevelBean","CarbonUserBean");
  }

  /**
   * Empties the eight tables in one transaction, then checkpoints and vacuums the file.
   */
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not yet open, which runs the open
    // callback built in createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the superclass so its transaction handling, including the
      // invalidation tracker, stays in step with these writes.
      super.beginTransaction();
      // DELETE removes rows but keeps each table and its schema, so onValidateSchema still passes
      // afterward.
      _db.execSQL("DELETE FROM `LocationTable`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `UserToken`");
      _db.execSQL("DELETE FROM `UserStatisticsTable`");
      _db.execSQL("DELETE FROM `CardRecordBean`");
      _db.execSQL("DELETE FROM `CardRechargeBean`");
      _db.execSQL("DELETE FROM `CarbonLevelBean`");
      _db.execSQL("DELETE FROM `CarbonUserBean`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back all eight. Either
      // every table is emptied or none is.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and on failure, so the checkpoint and VACUUM attempt
      // follow a rollback too.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller still holds an outer transaction,
      // inTransaction is true and VACUUM is skipped while the deletes wait on that transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocationDao getLocationDao() {
    // Double-checked locking: the first test avoids the lock once the field is set. Example:
    // threads A and B both see null, A takes the lock and builds the object, then B takes the
    // lock, sees non-null at the inner test and returns A's object. Only one LocationDaoImpl is
    // ever built.
    if (locationDao != null) {
      return locationDao;
    } else {
      synchronized(this) {
        if(locationDao == null) {
          locationDao = new LocationDaoImpl(this);
        }
        return locationDao;
      }
    }
  }

  @Override
  public UserTokenDao getUserTokenDao() {
    // The same two-step check as getLocationDao. All seven getters lock on this one object, so a
    // first call to one getter can briefly wait on another's first call.
    if (userTokenDao != null) {
      return userTokenDao;
    } else {
      synchronized(this) {
        if(userTokenDao == null) {
          userTokenDao = new UserTokenDaoImpl(this);
        }
        return userTokenDao;
      }
    }
  }

  @Override
  public UserInfoDao getUserInfoDao() {
    // The same lazy, single-instance pattern, here for UserInfoDaoImpl.
    if (userInfoDao != null) {
      return userInfoDao;
    } else {
      synchronized(this) {
        if(userInfoDao == null) {
          userInfoDao = new UserInfoDaoImpl(this);
        }
        return userInfoDao;
      }
    }
  }

  @Override
  public UserStatisticsDao getUserStatisticsDao() {
    // The same lazy, single-instance pattern, here for UserStatisticsDaoImpl.
    if (userStatisticsDao != null) {
      return userStatisticsDao;
    } else {
      synchronized(this) {
        if(userStatisticsDao == null) {
          userStatisticsDao = new UserStatisticsDaoImpl(this);
        }
        return userStatisticsDao;
      }
    }
  }

  @Override
  public CardRecordDao getCardRecordDao() {
    // The same lazy, single-instance pattern, here for CardRecordDaoImpl.
    if (cardRecordDao != null) {
      return cardRecordDao;
    } else {
      synchronized(this) {
        if(cardRecordDao == null) {
          cardRecordDao = new CardRecordDaoImpl(this);
        }
        return cardRecordDao;
      }
    }
  }

  @Override
  public CardRechargeDao getCardRechargeDao() {
    // The same lazy, single-instance pattern, here for CardRechargeDaoImpl.
    if (cardRechargeDao != null) {
      return cardRechargeDao;
    } else {
      synchronized(this) {
        if(cardRechargeDao == null) {
          cardRechargeDao = new CardRechargeDaoImpl(this);
        }
        return cardRechargeDao;
      }
    }
  }

  @Override
  public CarbonUserDao getCarbonUserDao() {
    // The same lazy, single-instance pattern, here for CarbonUserDaoImpl.
    if (carbonUserDao != null) {
      return carbonUserDao;
    } else {
      synchronized(this) {
        if(carbonUserDao == null) {
          carbonUserDao = new CarbonUserDaoImpl(this);
        }
        return carbonUserDao;
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, as reported by that
   * implementation's static getRequiredConverters.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call, so callers may change the result without affecting later
    // calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocationDao.class, LocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserTokenDao.class, UserTokenDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserStatisticsDao.class, UserStatisticsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CardRecordDao.class, CardRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CardRechargeDao.class, CardRechargeDaoImpl.getRequiredConverters());
    // This entry takes its list from ConverterProvider.size(), not from an Impl class as the other
    // seven entries do.
    _typeConvertersMap.put(CarbonLevelDao.class, ConverterProvider.size());
    _typeConvertersMap.put(CarbonUserDao.class, CarbonUserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
