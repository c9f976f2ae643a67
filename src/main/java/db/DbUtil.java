package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.raltarex.commonsdk.entity.zenlanex.BusLineHistoryBean;

import java.util.ArrayList;
import java.util.List;

import app.util.SpUtils;

/**
 * The bus screens' local store: line history, favourite lines and stops, search history and
 * places. Each bean is kept as one JSON row under its class name, in insertion order; a row is
 * found again by its JSON (the bean as it was read).
 */
public class DbUtil {

    private static final Gson GSON = new Gson();
    private static Helper helper;
    private static Context helperContext;

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "zenlanex.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE bean (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, json TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private static synchronized SQLiteDatabase db() {
        Context context = SpUtils.context.getApplicationContext();
        if (helper == null || helperContext != context) {
            helper = new Helper(context);
            helperContext = context;
        }
        return helper.getWritableDatabase();
    }

    public static <T> List<T> queryAll(Class<T> type) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db().query("bean", new String[]{"json"}, "type = ?",
                new String[]{type.getName()}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                list.add(GSON.fromJson(cursor.getString(0), type));
            }
        }
        return list;
    }

    public static <T> List<T> findAll(Class<T> type) {
        return queryAll(type);
    }

    public static void save(Object bean) {
        ContentValues values = new ContentValues();
        values.put("type", bean.getClass().getName());
        values.put("json", GSON.toJson(bean));
        db().insert("bean", null, values);
    }

    public static void insert(Object bean) {
        save(bean);
    }

    public static void delete(Object bean) {
        db().delete("bean", "type = ? AND json = ?", new String[]{bean.getClass().getName(), GSON.toJson(bean)});
    }

    public static void deleteAll(Class<?> type) {
        db().delete("bean", "type = ?", new String[]{type.getName()});
    }

    /**
     * A line seen again replaces its earlier history row (same line, direction and stop).
     */
    public static void saveLineHistory(BusLineHistoryBean bean) {
        for (BusLineHistoryBean old : queryAll(BusLineHistoryBean.class)) {
            if (old.getLineId() == bean.getLineId() && old.getUpDown() == bean.getUpDown()
                    && old.getSiteId() == bean.getSiteId()) {
                delete(old);
            }
        }
        save(bean);
    }
}
