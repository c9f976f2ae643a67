/*
 * Public-field record of a ride entry with the same six fields as the recharge record: card code
 * and type, remarks, update time, city code and name.
 */
package com.raltarex.db.entities;

/**
 * Describe: 乘车记录实体
 *
 */
public class CardRecordBean {
    public String cardCode;
    public String cardType;
    public String remarks;
    public long updateTime;
    public String cityCode;
    public String cityName;

    /**
     * Copies each argument into its field unchanged.
     */
    public CardRecordBean(String cardCode, String cardType, String remarks, long updateTime, String cityCode, String cityName) {
        this.cardCode = cardCode;
        this.cardType = cardType;
        this.remarks = remarks;
        this.updateTime = updateTime;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }
}
