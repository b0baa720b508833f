/*
 * Keeps a static reference to the running Application and one shared Preferences instance. Both
 * are set in onCreate, which Android runs before any activity, so screens can read settings
 * through Application.preferences.
 */
package com.galtevel.money_account;

import com.galtevel.money_account.utils.Preferences;

public class Application extends android.app.Application{

    public static final String PROPERTY_ID = "UA-00000000-0";
    private static final String TAG =  Application.class.getSimpleName();
    private static Application appInstance;
    public static Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        preferences = new Preferences(getApplicationContext());
    }

    public static synchronized Application getInstance() {
        return appInstance;
    }
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
    }
}
