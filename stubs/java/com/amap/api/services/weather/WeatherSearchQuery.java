// Stand-in for AMap search's WeatherSearchQuery (com.amap.api.services.weather), part of the AMap
// search stand-in: a city and the kind of weather asked (1 live, 2 forecast).
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    public static final int WEATHER_TYPE_LIVE = 1;
    public static final int WEATHER_TYPE_FORECAST = 2;

    final String city;
    final int type;

    public WeatherSearchQuery(String city, int type) {
        this.city = city;
        this.type = type;
    }
}
