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

import m0.l0_2;

/**
 * Database implementation over eight tables, with one lazily created instance per DAO. The schema
 * appears in three places that must stay in step: the CREATE statements, the column checks in g,
 * and the table list given to androidx.room.c_2.
 */
final public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that a DAO published by one thread is seen fully constructed by
   * another thread that reads it without taking the lock.
   */
  public volatile LocationDao locationDao;

  public volatile UserTokenDao userTokenDao;

  public volatile UserInfoDao userInfoDao;

  public volatile UserStatisticsDao userStatisticsDao;

  public volatile CardRecordDao cardRecordDao;

  public volatile CardRechargeDao cardRechargeDao;

  public volatile CarbonUserDao carbonUserDao;

  /**
   * Builds the helper that opens the database. It wires the create, drop, open and check steps
   * below into the helper factory from config.a.
   */
  @Override
  public p0.c_2 h(m0.m_2 config) {
    // The string passed here after the callback is the same one written to room_master_table in a.
    // An edit to one that is not made to the other puts them out of step.
    final l0_2 _openCallback = new l0_2(config, new l0_2.a_2(1) {
      @Override
      public void a(p0.b_2 _db) {
        // IF NOT EXISTS makes each statement harmless when the table is already there. Every
        // CREATE must agree column for column with the expectations in g, or the check there fails
        // on open.
        _db.o("CREATE TABLE IF NOT EXISTS `LocationTable` (`key` TEXT NOT NULL, `time` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `address` TEXT, `country` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `street` TEXT, `adCode` TEXT, `aoiName` TEXT, PRIMARY KEY(`key`))");
        _db.o("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `userId` TEXT, `userIdOld` TEXT, `userName` TEXT, `realName` TEXT, `certNo` TEXT, `certAuth` TEXT, `phone` TEXT, `email` TEXT, `birth` TEXT, `sex` TEXT, `nation` TEXT, `address` TEXT, `signature` TEXT, `area` TEXT, `cardNo` TEXT, `cardNoInternet` TEXT, `cardType` TEXT, `cardAuth` TEXT, `headImg` TEXT, `certFront` TEXT, `certBack` TEXT, `registerTime` TEXT, `role` TEXT, PRIMARY KEY(`id`))");
        _db.o("CREATE TABLE IF NOT EXISTS `UserToken` (`id` INTEGER NOT NULL, `userId` TEXT, `token` TEXT, `tokenName` TEXT, `startTime` INTEGER NOT NULL, `expire` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.o("CREATE TABLE IF NOT EXISTS `UserStatisticsTable` (`id` INTEGER NOT NULL, `bankCardCount` INTEGER NOT NULL, `unpaidOrderCount` INTEGER NOT NULL, `openBankAccount` INTEGER NOT NULL, `balance` INTEGER NOT NULL, `authorized` INTEGER NOT NULL, `alipayBind` INTEGER NOT NULL, `wxpayBind` INTEGER NOT NULL, `idCard` INTEGER NOT NULL, `alipayToken` TEXT, `alipayUserId` TEXT, `logoff` TEXT, PRIMARY KEY(`id`))");
        _db.o("CREATE TABLE IF NOT EXISTS `CardRecordBean` (`cardCode` TEXT NOT NULL, `cardType` TEXT, `remarks` TEXT, `updateTime` INTEGER NOT NULL, `cityCode` TEXT, `cityName` TEXT, PRIMARY KEY(`cardCode`))");
        _db.o("CREATE TABLE IF NOT EXISTS `CardRechargeBean` (`cardCode` TEXT NOT NULL, `cardType` TEXT, `remarks` TEXT, `updateTime` INTEGER NOT NULL, `cityCode` TEXT, `cityName` TEXT, PRIMARY KEY(`cardCode`))");
        _db.o("CREATE TABLE IF NOT EXISTS `CarbonLevelBean` (`id` TEXT NOT NULL, `code` TEXT, `name` TEXT, `rangeMin` INTEGER NOT NULL, `rangeMax` INTEGER NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Here only userId is NOT NULL. The numeric columns stay nullable, unlike the INTEGER
        // columns in the other tables, and g expects the same.
        _db.o("CREATE TABLE IF NOT EXISTS `CarbonUserBean` (`userId` TEXT NOT NULL, `carbonBalance` INTEGER, `carbonObtainTotal` INTEGER, `carbonUseTotal` INTEGER, `id` TEXT, `monthCarbon` INTEGER, `status` INTEGER, `code` TEXT, PRIMARY KEY(`userId`))");
        // This runs after all entity tables are created. The row is written with INSERT OR
        // REPLACE, so a repeat run overwrites the fixed id row and never adds a second one.
        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e2b35c4d18f00d328ac9d968e6f9cae')");
      }

      @Override
      public void b(p0.b_2 _db) {
        // IF EXISTS lets these drops succeed even if some tables were never created. The drop list
        // covers the same eight tables that a creates.
        _db.o("DROP TABLE IF EXISTS `LocationTable`");
        _db.o("DROP TABLE IF EXISTS `UserInfo`");
        _db.o("DROP TABLE IF EXISTS `UserToken`");
        _db.o("DROP TABLE IF EXISTS `UserStatisticsTable`");
        _db.o("DROP TABLE IF EXISTS `CardRecordBean`");
        _db.o("DROP TABLE IF EXISTS `CardRechargeBean`");
        _db.o("DROP TABLE IF EXISTS `CarbonLevelBean`");
        _db.o("DROP TABLE IF EXISTS `CarbonUserBean`");
        // h may be null, and then only the drops happen. The size is read once, so entries added
        // during the loop are not visited.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(p0.b_2 _db) {
        // The same null guard and single size read as in b. Each entry's a gets the database after
        // the tables exist.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(p0.b_2 _db) {
        // keep the opened database and start invalidation tracking on it
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.r(_db);
        // Entries in h are notified only after the field and r have been set up, so they see the
        // database already stored.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      // Nothing to do at this step.
      @Override
      public void e(p0.b_2 _db) {
      }

      @Override
      public void f(p0.b_2 _db) {
        o0.c_2.a(_db);
      }

      // Compares each table found on disk with the expected layout, in the order the tables are
      // created. The first mismatch returns false with the expected and found layouts in the
      // message, and later tables are not checked. True is returned only when all eight match.
      @Override
      public l0_2.b_2 g(p0.b_2 _db) {
        // Capacity equals the column count, 12 here. The third argument is true exactly for the
        // columns declared NOT NULL, and the fourth is 1 only on the PRIMARY KEY column.
        final HashMap<String, o0.f_2.a_2> _columnsLocationTable = new HashMap<String, o0.f_2.a_2>(12);
        _columnsLocationTable.put("key", new o0.f_2.a_2("key", "TEXT", true, 1, null, 1));
        _columnsLocationTable.put("time", new o0.f_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsLocationTable.put("lat", new o0.f_2.a_2("lat", "REAL", false, 0, null, 1));
        _columnsLocationTable.put("lng", new o0.f_2.a_2("lng", "REAL", false, 0, null, 1));
        _columnsLocationTable.put("address", new o0.f_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("country", new o0.f_2.a_2("country", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("province", new o0.f_2.a_2("province", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("city", new o0.f_2.a_2("city", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("district", new o0.f_2.a_2("district", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("street", new o0.f_2.a_2("street", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("adCode", new o0.f_2.a_2("adCode", "TEXT", false, 0, null, 1));
        _columnsLocationTable.put("aoiName", new o0.f_2.a_2("aoiName", "TEXT", false, 0, null, 1));
        // The foreign-key and index sets are empty because the CREATE statement declares neither.
        final HashSet<o0.f_2.b_2> _foreignKeysLocationTable = new HashSet<o0.f_2.b_2>(0);
        final HashSet<o0.f_2.d_2> _indicesLocationTable = new HashSet<o0.f_2.d_2>(0);
        final o0.f_2 _infoLocationTable = new o0.f_2("LocationTable", _columnsLocationTable, _foreignKeysLocationTable, _indicesLocationTable);
        // Reads the table as it actually exists in _db, so a database made by an older schema
        // shows up here.
        final o0.f_2 _existingLocationTable = o0.f_2.a(_db, "LocationTable");
        if (! _infoLocationTable.equals(_existingLocationTable)) {
          // The message names the table and the entity class behind it, followed by the expected
          // and found layouts, for diagnosing a schema mismatch.
          return new l0_2.b_2(false, "LocationTable(com.raltarex.db.entities.Location).\n"
                  + " Expected:\n" + _infoLocationTable + "\n"
                  + " Found:\n" + _existingLocationTable);
        }
        // There are 24 columns, and only id is NOT NULL. Every other field is nullable TEXT,
        // matching the CREATE statement.
        final HashMap<String, o0.f_2.a_2> _columnsUserInfo = new HashMap<String, o0.f_2.a_2>(24);
        _columnsUserInfo.put("id", new o0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUserInfo.put("userId", new o0.f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userIdOld", new o0.f_2.a_2("userIdOld", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userName", new o0.f_2.a_2("userName", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("realName", new o0.f_2.a_2("realName", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("certNo", new o0.f_2.a_2("certNo", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("certAuth", new o0.f_2.a_2("certAuth", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("phone", new o0.f_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("email", new o0.f_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("birth", new o0.f_2.a_2("birth", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("sex", new o0.f_2.a_2("sex", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("nation", new o0.f_2.a_2("nation", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("address", new o0.f_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("signature", new o0.f_2.a_2("signature", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("area", new o0.f_2.a_2("area", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("cardNo", new o0.f_2.a_2("cardNo", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("cardNoInternet", new o0.f_2.a_2("cardNoInternet", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("cardType", new o0.f_2.a_2("cardType", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("cardAuth", new o0.f_2.a_2("cardAuth", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("headImg", new o0.f_2.a_2("headImg", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("certFront", new o0.f_2.a_2("certFront", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("certBack", new o0.f_2.a_2("certBack", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("registerTime", new o0.f_2.a_2("registerTime", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("role", new o0.f_2.a_2("role", "TEXT", false, 0, null, 1));
        final HashSet<o0.f_2.b_2> _foreignKeysUserInfo = new HashSet<o0.f_2.b_2>(0);
        final HashSet<o0.f_2.d_2> _indicesUserInfo = new HashSet<o0.f_2.d_2>(0);
        final o0.f_2 _infoUserInfo = new o0.f_2("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final o0.f_2 _existingUserInfo = o0.f_2.a(_db, "UserInfo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new l0_2.b_2(false, "UserInfo(com.raltarex.db.entities.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // startTime and expire are NOT NULL INTEGER, so the entity must always give them a value.
        final HashMap<String, o0.f_2.a_2> _columnsUserToken = new HashMap<String, o0.f_2.a_2>(6);
        _columnsUserToken.put("id", new o0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUserToken.put("userId", new o0.f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("token", new o0.f_2.a_2("token", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("tokenName", new o0.f_2.a_2("tokenName", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("startTime", new o0.f_2.a_2("startTime", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("expire", new o0.f_2.a_2("expire", "INTEGER", true, 0, null, 1));
        final HashSet<o0.f_2.b_2> _foreignKeysUserToken = new HashSet<o0.f_2.b_2>(0);
        final HashSet<o0.f_2.d_2> _indicesUserToken = new HashSet<o0.f_2.d_2>(0);
        final o0.f_2 _infoUserToken = new o0.f_2("UserToken", _columnsUserToken, _foreignKeysUserToken, _indicesUserToken);
        final o0.f_2 _existingUserToken = o0.f_2.a(_db, "UserToken");
        if (! _infoUserToken.equals(_existingUserToken)) {
          return new l0_2.b_2(false, "UserToken(com.raltarex.db.entities.UserToken).\n"
                  + " Expected:\n" + _infoUserToken + "\n"
                  + " Found:\n" + _existingUserToken);
        }
        // Every INTEGER column here is NOT NULL, while the three TEXT columns may be null.
        final HashMap<String, o0.f_2.a_2> _columnsUserStatisticsTable = new HashMap<String, o0.f_2.a_2>(12);
        _columnsUserStatisticsTable.put("id", new o0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUserStatisticsTable.put("bankCardCount", new o0.f_2.a_2("bankCardCount", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("unpaidOrderCount", new o0.f_2.a_2("unpaidOrderCount", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("openBankAccount", new o0.f_2.a_2("openBankAccount", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("balance", new o0.f_2.a_2("balance", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("authorized", new o0.f_2.a_2("authorized", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("alipayBind", new o0.f_2.a_2("alipayBind", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("wxpayBind", new o0.f_2.a_2("wxpayBind", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("idCard", new o0.f_2.a_2("idCard", "INTEGER", true, 0, null, 1));
        _columnsUserStatisticsTable.put("alipayToken", new o0.f_2.a_2("alipayToken", "TEXT", false, 0, null, 1));
        _columnsUserStatisticsTable.put("alipayUserId", new o0.f_2.a_2("alipayUserId", "TEXT", false, 0, null, 1));
        _columnsUserStatisticsTable.put("logoff", new o0.f_2.a_2("logoff", "TEXT", false, 0, null, 1));
        final HashSet<o0.f_2.b_2> _foreignKeysUserStatisticsTable = new HashSet<o0.f_2.b_2>(0);
        final HashSet<o0.f_2.d_2> _indicesUserStatisticsTable = new HashSet<o0.f_2.d_2>(0);
        final o0.f_2 _infoUserStatisticsTable = new o0.f_2("UserStatisticsTable", _columnsUserStatisticsTable, _foreignKeysUserStatisticsTable, _indicesUserStatisticsTable);
        final o0.f_2 _existingUserStatisticsTable = o0.f_2.a(_db, "UserStatisticsTable");
        if (! _infoUserStatisticsTable.equals(_existingUserStatisticsTable)) {
          return new l0_2.b_2(false, "UserStatisticsTable(com.raltarex.db.entities.UserStatistics).\n"
                  + " Expected:\n" + _infoUserStatisticsTable + "\n"
                  + " Found:\n" + _existingUserStatisticsTable);
        }
        // The primary key is TEXT cardCode, so each card code holds at most one row in this table.
        final HashMap<String, o0.f_2.a_2> _columnsCardRecordBean = new HashMap<String, o0.f_2.a_2>(6);
        _columnsCardRecordBean.put("cardCode", new o0.f_2.a_2("cardCode", "TEXT", true, 1, null, 1));
        _columnsCardRecordBean.put("cardType", new o0.f_2.a_2("cardType", "TEXT", false, 0, null, 1));
        _columnsCardRecordBean.put("remarks", new o0.f_2.a_2("remarks", "TEXT", false, 0, null, 1));
        _columnsCardRecordBean.put("updateTime", new o0.f_2.a_2("updateTime", "INTEGER", true, 0, null, 1));
        _columnsCardRecordBean.put("cityCode", new o0.f_2.a_2("cityCode", "TEXT", false, 0, null, 1));
        _columnsCardRecordBean.put("cityName", new o0.f_2.a_2("cityName", "TEXT", false, 0, null, 1));
        final HashSet<o0.f_2.b_2> _foreignKeysCardRecordBean = new HashSet<o0.f_2.b_2>(0);
        final HashSet<o0.f_2.d_2> _indicesCardRecordBean = new HashSet<o0.f_2.d_2>(0);
        final o0.f_2 _infoCardRecordBean = new o0.f_2("CardRecordBean", _columnsCardRecordBean, _foreignKeysCardRecordBean, _indicesCardRecordBean);
        final o0.f_2 _existingCardRecordBean = o0.f_2.a(_db, "CardRecordBean");
        if (! _infoCardRecordBean.equals(_existingCardRecordBean)) {
          return new l0_2.b_2(false, "CardRecordBean(com.raltarex.db.entities.CardRecordBean).\n"
                  + " Expected:\n" + _infoCardRecordBean + "\n"
                  + " Found:\n" + _existingCardRecordBean);
        }
        // This table has the same column layout as CardRecordBean, but it is a separate table and
        // is checked on its own.
        final HashMap<String, o0.f_2.a_2> _columnsCardRechargeBean = new HashMap<String, o0.f_2.a_2>(6);
        _columnsCardRechargeBean.put("cardCode", new o0.f_2.a_2("cardCode", "TEXT", true, 1, null, 1));
        _columnsCardRechargeBean.put("cardType", new o0.f_2.a_2("cardType", "TEXT", false, 0, null, 1));
        _columnsCardRechargeBean.put("remarks", new o0.f_2.a_2("remarks", "TEXT", false, 0, null, 1));
        _columnsCardRechargeBean.put("updateTime", new o0.f_2.a_2("updateTime", "INTEGER", true, 0, null, 1));
        _columnsCardRechargeBean.put("cityCode", new o0.f_2.a_2("cityCode", "TEXT", false, 0, null, 1));
        _columnsCardRechargeBean.put("cityName", new o0.f_2.a_2("cityName", "TEXT", false, 0, null, 1));
        final HashSet<o0.f_2.b_2> _foreignKeysCardRechargeBean = new HashSet<o0.f_2.b_2>(0);
        final HashSet<o0.f_2.d_2> _indicesCardRechargeBean = new HashSet<o0.f_2.d_2>(0);
        final o0.f_2 _infoCardRechargeBean = new o0.f_2("CardRechargeBean", _columnsCardRechargeBean, _foreignKeysCardRechargeBean, _indicesCardRechargeBean);
        final o0.f_2 _existingCardRechargeBean = o0.f_2.a(_db, "CardRechargeBean");
        if (! _infoCardRechargeBean.equals(_existingCardRechargeBean)) {
          return new l0_2.b_2(false, "CardRechargeBean(com.raltarex.db.entities.CardRechargeBean).\n"
                  + " Expected:\n" + _infoCardRechargeBean + "\n"
                  + " Found:\n" + _existingCardRechargeBean);
        }
        // rangeMin, rangeMax and revision are NOT NULL. A level row cannot be stored without all
        // three.
        final HashMap<String, o0.f_2.a_2> _columnsCarbonLevelBean = new HashMap<String, o0.f_2.a_2>(6);
        _columnsCarbonLevelBean.put("id", new o0.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCarbonLevelBean.put("code", new o0.f_2.a_2("code", "TEXT", false, 0, null, 1));
        _columnsCarbonLevelBean.put("name", new o0.f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsCarbonLevelBean.put("rangeMin", new o0.f_2.a_2("rangeMin", "INTEGER", true, 0, null, 1));
        _columnsCarbonLevelBean.put("rangeMax", new o0.f_2.a_2("rangeMax", "INTEGER", true, 0, null, 1));
        _columnsCarbonLevelBean.put("revision", new o0.f_2.a_2("revision", "INTEGER", true, 0, null, 1));
        final HashSet<o0.f_2.b_2> _foreignKeysCarbonLevelBean = new HashSet<o0.f_2.b_2>(0);
        final HashSet<o0.f_2.d_2> _indicesCarbonLevelBean = new HashSet<o0.f_2.d_2>(0);
        final o0.f_2 _infoCarbonLevelBean = new o0.f_2("CarbonLevelBean", _columnsCarbonLevelBean, _foreignKeysCarbonLevelBean, _indicesCarbonLevelBean);
        final o0.f_2 _existingCarbonLevelBean = o0.f_2.a(_db, "CarbonLevelBean");
        if (! _infoCarbonLevelBean.equals(_existingCarbonLevelBean)) {
          return new l0_2.b_2(false, "CarbonLevelBean(com.raltarex.db.entities.CarbonLevelBean).\n"
                  + " Expected:\n" + _infoCarbonLevelBean + "\n"
                  + " Found:\n" + _existingCarbonLevelBean);
        }
        // Capacity is 8, one per column. Only userId is NOT NULL, and it is the primary key.
        final HashMap<String, o0.f_2.a_2> _columnsCarbonUserBean = new HashMap<String, o0.f_2.a_2>(8);
        _columnsCarbonUserBean.put("userId", new o0.f_2.a_2("userId", "TEXT", true, 1, null, 1));
        _columnsCarbonUserBean.put("carbonBalance", new o0.f_2.a_2("carbonBalance", "INTEGER", false, 0, null, 1));
        _columnsCarbonUserBean.put("carbonObtainTotal", new o0.f_2.a_2("carbonObtainTotal", "INTEGER", false, 0, null, 1));
        _columnsCarbonUserBean.put("carbonUseTotal", new o0.f_2.a_2("carbonUseTotal", "INTEGER", false, 0, null, 1));
        _columnsCarbonUserBean.put("id", new o0.f_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsCarbonUserBean.put("monthCarbon", new o0.f_2.a_2("monthCarbon", "INTEGER", false, 0, null, 1));
        _columnsCarbonUserBean.put("status", new o0.f_2.a_2("status", "INTEGER", false, 0, null, 1));
        _columnsCarbonUserBean.put("code", new o0.f_2.a_2("code", "TEXT", false, 0, null, 1));
        final HashSet<o0.f_2.b_2> _foreignKeysCarbonUserBean = new HashSet<o0.f_2.b_2>(0);
        final HashSet<o0.f_2.d_2> _indicesCarbonUserBean = new HashSet<o0.f_2.d_2>(0);
        final o0.f_2 _infoCarbonUserBean = new o0.f_2("CarbonUserBean", _columnsCarbonUserBean, _foreignKeysCarbonUserBean, _indicesCarbonUserBean);
        final o0.f_2 _existingCarbonUserBean = o0.f_2.a(_db, "CarbonUserBean");
        if (! _infoCarbonUserBean.equals(_existingCarbonUserBean)) {
          return new l0_2.b_2(false, "CarbonUserBean(com.raltarex.db.entities.CarbonUserBean).\n"
                  + " Expected:\n" + _infoCarbonUserBean + "\n"
                  + " Found:\n" + _existingCarbonUserBean);
        }
        // This is reached only when every table above matched.
        return new l0_2.b_2(true, null);
      }
    }, "9e2b35c4d18f00d328ac9d968e6f9cae", "5e2b3a9b125aaa7c6fb1334aa50c3be2");
    // The helper configuration combines config.b and config.c with the open callback. Without the
    // callback, none of the create, drop or check steps would run.
    final p0.c_2.b_2 _sqliteConfig = p0.c_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final p0.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds an androidx.room.c_2 for this database over the same eight table names created in a.
   * The shadow-table and view maps are empty because the schema defines neither. A new table must
   * be added to this list as well as to a and g.
   */
  @Override
  public androidx.room.c_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "LocationTable","UserInfo","UserToken","UserStatisticsTable","CardRecordBean","CardRechargeBean","CarbonLevelBean","CarbonUserBean");
  }

  /**
   * Double-checked locking. The unlocked read serves the common case after the first call. The
   * second null check under the lock keeps two racing threads from each building a
   * LocationDaoImpl, so at most one instance exists per database object.
   */
  @Override
  public LocationDao locationDao() {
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

  /**
   * The same double-checked pattern as locationDao. It locks on this, so all DAO getters serialize
   * against each other during first creation.
   */
  @Override
  public UserTokenDao userTokenDao() {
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

  /**
   * The same double-checked pattern, and it yields at most one UserInfoDaoImpl per database
   * object.
   */
  @Override
  public UserInfoDao userInfoDao() {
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

  /**
   * The same double-checked pattern, and it yields at most one UserStatisticsDaoImpl per database
   * object.
   */
  @Override
  public UserStatisticsDao userStatisticsDao() {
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

  /**
   * The same double-checked pattern, and it yields at most one CardRecordDaoImpl per database
   * object.
   */
  @Override
  public CardRecordDao cardRecordDao() {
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

  /**
   * The same double-checked pattern, and it yields at most one CardRechargeDaoImpl per database
   * object.
   */
  @Override
  public CardRechargeDao cardRechargeDao() {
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

  /**
   * The same double-checked pattern, and it yields at most one CarbonUserDaoImpl per database
   * object.
   */
  @Override
  public CarbonUserDao carbonUserDao() {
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
   * Maps each DAO interface to the list of converter classes it requires. A new map is built on
   * every call, so callers can change it without affecting later calls.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> m() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocationDao.class, LocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserTokenDao.class, UserTokenDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserStatisticsDao.class, UserStatisticsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CardRecordDao.class, CardRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CardRechargeDao.class, CardRechargeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CarbonLevelDao.class, ConverterProvider.size());
    _typeConvertersMap.put(CarbonUserDao.class, CarbonUserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
