// Stand-in for AMap search's BusRouteResult (com.amap.api.services.route), part of the AMap search
// stand-in: the bus plans answered for one query.
package com.amap.api.services.route;

import java.util.List;

public class BusRouteResult {
    private final RouteSearch.BusRouteQuery query;
    private final List<BusPath> paths;

    BusRouteResult(RouteSearch.BusRouteQuery query, List<BusPath> paths) {
        this.query = query;
        this.paths = paths;
    }

    public List<BusPath> getPaths() {
        return paths;
    }
}
