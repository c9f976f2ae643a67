package com.raltarex.machengbus;

import android.app.Application;

import app.init.AppInitializer;

/**
 * The manifest's Application: hands the application context to routing and the shared utilities.
 */
public class MBApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
    }
}
