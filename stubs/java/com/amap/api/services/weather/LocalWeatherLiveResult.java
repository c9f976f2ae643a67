// Stand-in for AMap search's LocalWeatherLiveResult (com.amap.api.services.weather), part of the
// AMap search stand-in.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private final LocalWeatherLive live;

    LocalWeatherLiveResult(LocalWeatherLive live) {
        this.live = live;
    }

    public LocalWeatherLive getLiveResult() {
        return live;
    }
}
