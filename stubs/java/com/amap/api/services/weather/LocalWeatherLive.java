// Stand-in for AMap search's LocalWeatherLive (com.amap.api.services.weather), part of the AMap
// search stand-in. There is no weather data here: weather and temperature are null.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String city;

    LocalWeatherLive(String city) {
        this.city = city;
    }

    public String getWeather() {
        return null;
    }

    public String getTemperature() {
        return null;
    }
}
