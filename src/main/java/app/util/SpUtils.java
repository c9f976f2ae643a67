/*
 * A static wrapper around one private SharedPreferences file named "share_data". put writes a
 * value under a key and get reads it back, both through the context stored by init, which must run
 * before either. Writes go through EditorCompat, which uses apply and falls back to commit.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 保存和读取数据的SharePreferences工具类
 */

public class SpUtils {
    public static Context context;

    public static void init(Context context) {
        SpUtils.context = context;
    }

    /**
     * 存储值
     *
     * @param key   键
     * @param value 值
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "share_data", Context.MODE_PRIVATE).edit();
        // The runtime type picks the editor method. Any other object is stored as its toString
        // text and null as an empty string, so a Double put here reads back as a String.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            if (value != null)
                editor.putString(key, value.toString());
            else
                editor.putString(key, "");
        }

        EditorCompat.apply(editor);
    }

    /**
     * 获取值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 获取的值
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "share_data", Context.MODE_PRIVATE);
        // The type of defaultValue picks the getter, so it must match the type that was stored, or
        // SharedPreferences throws ClassCastException. A null or unsupported default returns null
        // without reading.
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }

        return null;
    }

    /**
     * SharePreferences兼容Editor
     */
    public static class EditorCompat {
        /**
         * 获取兼容的方法
         */
        public static final Method applyMethod = getApplyMethod();

        /**
         * 获取兼容apply的方法，没有则使用commit
         *
         * @param editor SharedPreferences.Editor
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // apply writes in the background. The commit below writes synchronously and runs
                // when apply is missing or invoking it fails.
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException
                    | InvocationTargetException ignored) {
            }
            editor.commit();
        }

        public static Method getApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
            }
            return null;
        }
    }
}
