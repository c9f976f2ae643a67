package data;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.util.SpUtils;

/**
 * The bus backend's search parameters, as ZenlaNexActivity stores them (SP "search_param_json").
 */
public class SearchConfig {

    /**
     * The search radius in metres ("searchDistance"); "500", the home screen's default, when no
     * parameters are stored.
     */
    public static String getSearchDistance() {
        try {
            JsonObject params = JsonParser.parseString((String) SpUtils.get("search_param_json", "")).getAsJsonObject();
            return params.get("searchDistance").getAsString();
        } catch (Exception e) {
            return "500";
        }
    }
}
