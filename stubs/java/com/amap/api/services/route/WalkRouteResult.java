// Stand-in for AMap search's WalkRouteResult (com.amap.api.services.route), part of the AMap search
// stand-in. The app asks only for bus routes, so no instance is made.
package com.amap.api.services.route;

public class WalkRouteResult {
}
