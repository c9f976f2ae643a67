package app.monitor;

import android.content.Context;

import org.json.JSONObject;

import report.ReportEvent;

import app.util.Logger;

/**
 * The type Except event.
 */
public class ExceptEvent extends ReportEvent {

    public String sdkType;

    /**
     * Instantiates a new Except event.
     *
     * @param context the context
     * @param code    the code
     */
    public ExceptEvent(Context context,String code) {
        super(context,code);
    }

    @Override
    public JSONObject getExtraJson() {
        JSONObject extra = new JSONObject();
        try {
            extra.put("sdk_type", sdkType);
            extra.put("count",1);
        } catch (Throwable e) {
            Logger.logDebug("ExceptMonitor","build getExtraJson data failed, "+ e.getMessage());
        }
        return extra;
    }

    @Override
    public JSONObject getBaseJson() {
        return super.getBaseJson();
    }

    /**
     * Sets sdk type.
     *
     * @param sdkType the sdk type
     */
    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }
}
