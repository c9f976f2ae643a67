/*
 * Picks the request host for a service key from a JSON list saved in preferences under
 * "APP_EXAMINE_CONFIG", so a saved config can override a host only for the app version it names.
 * Each of the three getters reads and parses the stored list again on every call. It then takes
 * the first entry whose key matches its own key and whose app version equals the running version
 * name, and otherwise returns the same fixed default host. Nothing is cached, so a newly saved
 * config takes effect on the next call.
 */
package app.network;

import android.text.TextUtils;

import com.raltarex.commonsdk.entity.app.AppExamineConfig;

import java.util.List;

import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.SpUtils;

/**
 * App请求的host地址，可根据配置的不同，实现不同的请求行为
 */
public class AppExamineHosts {

    public static String getMcHost(){
        String jsonItems = (String) SpUtils.get("APP_EXAMINE_CONFIG", "");
        // An absent or empty stored value skips parsing and falls through to the default host.
        if(!TextUtils.isEmpty(jsonItems)){
            List<AppExamineConfig> datas = JsonUtils.fromJsonArray(jsonItems, AppExamineConfig.class);
            if(datas!=null){
                for (AppExamineConfig item:datas) {
                    if ("mc".equals(item.getKey())) {
                        // This is an exact string match. For example, an entry for version 2.1.0
                        // is skipped while 2.1.1 is running, and the loop moves on to the next
                        // entry.
                        if(AppUtils.getVersionName().equals(item.getAppVersion())){
                            // The first matching entry wins, so later entries with the same key
                            // and version are never reached.
                            return item.getHost();
                        }
                    }
                }
            }
        }
        return "https://www.transit.example";
    }

    public static String getBusUploadPhotoHost(){
        String jsonItems = (String) SpUtils.get("APP_EXAMINE_CONFIG", "");
        if(!TextUtils.isEmpty(jsonItems)){
            List<AppExamineConfig> datas = JsonUtils.fromJsonArray(jsonItems, AppExamineConfig.class);
            if(datas!=null){
                for (AppExamineConfig item:datas) {
                    if ("bus_upload_photo".equals(item.getKey())) {
                        if(AppUtils.getVersionName().equals(item.getAppVersion())){
                            return item.getHost();
                        }
                    }
                }
            }
        }
        return "https://www.transit.example";
    }

    public static String getBusHost(){
        String jsonItems = (String) SpUtils.get("APP_EXAMINE_CONFIG", "");
        if(!TextUtils.isEmpty(jsonItems)){
            List<AppExamineConfig> datas = JsonUtils.fromJsonArray(jsonItems, AppExamineConfig.class);
            if(datas!=null){
                for (AppExamineConfig item:datas) {
                    if ("bus".equals(item.getKey())) {
                        if(AppUtils.getVersionName().equals(item.getAppVersion())){
                            return item.getHost();
                        }
                    }
                }
            }
        }
        return "https://www.transit.example";
    }

}
