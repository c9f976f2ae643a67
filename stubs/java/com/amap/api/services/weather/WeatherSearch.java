// Stand-in for AMap search's WeatherSearch (com.amap.api.services.weather); the SDK's server can't
// be had and there is no weather data. Every search answers a "no data" result with code 1000 on
// the main thread: a live result for the query's city without weather or temperature, or an empty
// forecast.
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.StandInData;

public class WeatherSearch {
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) throws AMapException {
        StandInData.checkPrivacy();
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery asked = query;
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || asked == null) {
                    return;
                }
                if (asked.type == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                    listener.onWeatherForecastSearched(new LocalWeatherForecastResult(), AMapException.CODE_AMAP_SUCCESS);
                } else {
                    listener.onWeatherLiveSearched(new LocalWeatherLiveResult(new LocalWeatherLive(asked.city)),
                            AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
