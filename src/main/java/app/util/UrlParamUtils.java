package app.util;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the query parameters of a link, e.g. "minVersion" and "maxVersion" of a service entry.
 * A link without a query, or one that can't be read, gives an empty map.
 */
public class UrlParamUtils {

    public static Map<String, String> parseParams(String url) {
        Map<String, String> params = new HashMap<>();
        try {
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        } catch (Exception e) {
            Logger.logDebug("UrlParamUtils", e.toString());
        }
        return params;
    }
}
