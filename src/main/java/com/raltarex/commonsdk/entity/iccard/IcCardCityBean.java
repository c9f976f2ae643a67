/*
 * Mutable pair of cityCode and cityName. The no-argument constructor leaves both null until the
 * setters run; the other constructor sets both.
 */
package com.raltarex.commonsdk.entity.iccard;

public class IcCardCityBean {

    private String cityCode;
    private String cityName;

    public IcCardCityBean() {
    }

    public IcCardCityBean(String cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
