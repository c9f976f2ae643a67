package com.raltarex.commonsdk.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

import app.util.JsonUtils;

/**
 * ARouter's JSON service ("/COMMON/JSON"): turns objects handed to withObject into JSON extras and
 * back when the target's fields are injected.
 */
public class RouterJsonServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JsonUtils.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtils.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JsonUtils.gson.fromJson(input, clazz);
    }
}
