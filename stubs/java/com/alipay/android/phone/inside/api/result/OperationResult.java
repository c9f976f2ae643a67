// Stand-in for the Alipay inside SDK's OperationResult (com.alipay.android.phone.inside), a
// library no registry serves. The outcome of one operation: a code and a result string.
package com.alipay.android.phone.inside.api.result;

import org.json.JSONException;
import org.json.JSONObject;

public class OperationResult<T extends ResultCode> {
    private final T code;
    private final String result;

    public OperationResult(T code, String result) {
        this.code = code;
        this.result = result;
    }

    public T getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code == null ? null : code.getValue());
            json.put("memo", code == null ? null : code.getMemo());
            json.put("result", result);
        } catch (JSONException e) {
            // only string values are put
        }
        return json.toString();
    }
}
