/*
 * Public-field record of a card recharge entry: card code and type, remarks, an update time, and
 * the city by code and name.
 */
package com.raltarex.db.entities;

/**
 * Describe: 充值记录实体
 *
 */
public class CardRechargeBean {
    public String cardCode;
    public String cardType;
    public String remarks;
    public long updateTime;
    public String cityCode;
    public String cityName;

    /**
     * Assigns each argument to the field of the same name, with no checks.
     */
    public CardRechargeBean(String cardCode, String cardType, String remarks, long updateTime, String cityCode, String cityName) {
        this.cardCode = cardCode;
        this.cardType = cardType;
        this.remarks = remarks;
        this.updateTime = updateTime;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }
}
