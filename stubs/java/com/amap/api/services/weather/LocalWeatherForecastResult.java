// Stand-in for AMap search's LocalWeatherForecastResult (com.amap.api.services.weather), part of
// the AMap search stand-in. There is no forecast data here: the result holds nothing.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
