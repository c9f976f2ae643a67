/*
 * Room database class exposing seven abstract DAO getters. Room supplies their implementations in
 * the database instance it builds, and callers reach each DAO through these methods.
 */
package com.raltarex.db;

import app.dao.CarbonUserDao;
import app.dao.CardRechargeDao;
import app.dao.CardRecordDao;
import app.dao.LocationDao;
import app.dao.UserInfoDao;
import app.dao.UserStatisticsDao;
import app.dao.UserTokenDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract CarbonUserDao getCarbonUserDao();

    public abstract CardRechargeDao getCardRechargeDao();

    public abstract CardRecordDao getCardRecordDao();

    public abstract LocationDao getLocationDao();

    public abstract UserTokenDao getUserTokenDao();


    public abstract UserInfoDao getUserInfoDao();

    public abstract UserStatisticsDao getUserStatisticsDao();
}
