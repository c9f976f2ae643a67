package app.util;

import android.content.Context;

import androidx.room.Room;

import com.raltarex.db.AppDatabase;

public class AppContext {

    public static Context context;

    /**
     * File name of the app's Room database.
     */
    public static final String DATABASE_NAME = "machengbus.db";

    private static volatile AppDatabase database;

    public static void setContext(Context context) {
        // Null until the first call, and each call replaces the stored context.
        AppContext.context = context;
    }

    /**
     * Opens the database once, with the application context. Screens read the session from the
     * main thread, so main-thread queries are allowed.
     */
    public static void init(Context context) {
        if (database == null) {
            synchronized (AppContext.class) {
                if (database == null) {
                    database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                            DATABASE_NAME).allowMainThreadQueries().build();
                }
            }
        }
    }

    /**
     * The database holding the session (token, user, statistics), the locations and the card
     * history. init must have run.
     */
    public static AppDatabase getInstance() {
        return database;
    }

    /**
     * Ends the session on this device: deletes the token, the user, the user's statistics and
     * carbon coins. Locations and card history stay.
     */
    public static void logout() {
        AppDatabase db = getInstance();
        db.getUserTokenDao().deleteAll();
        db.getUserInfoDao().clear();
        db.getUserStatisticsDao().deleteAll();
        db.getCarbonUserDao().deleteAll();
    }
}
