/*
 * Builds JSON request bodies with a plain Gson. getJsonParam and getJsonParamStr first wrap the
 * object in an AskBaseBean envelope, while getJsonParamN serializes it as it is.
 */
package com.raltarex.libnet.network;

import okhttp3.RequestBody;

import com.raltarex.libnet.network.BaseBean.AskBaseBean;
import com.raltarex.libnet.network.api.ApiConf;
import com.google.gson.Gson;

public class MBBaseRetrofit {

    public static RequestBody getJsonParam(Object requestObject) {
        AskBaseBean baseBean = new AskBaseBean();
        baseBean.setBody(requestObject);
        // A new default Gson is made on each call, so the date format in
        // MBBaseRetrofitManager.sDataFormat does not apply here.
        Gson gson = new Gson();
        String msg = gson.toJson(baseBean);
        return RequestBody.create(ApiConf.MEDIA_TYPE_JSON, msg);
    }

    public static RequestBody getJsonParamN(Object requestObject) {
        Gson gson = new Gson();
        String msg = gson.toJson(requestObject);
        return RequestBody.create(ApiConf.MEDIA_TYPE_JSON, msg);
    }

    public static String getJsonParamStr(Object requestObject) {
        AskBaseBean baseBean = new AskBaseBean();
        baseBean.setBody(requestObject);
        Gson gson = new Gson();
        return gson.toJson(baseBean);
    }

}
