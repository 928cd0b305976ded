package com.yy.mobile.config;

import android.content.Context;

/**
 * The app's basic settings; the app sets its context here at its start.
 */
public class BasicConfig {
    private static final BasicConfig sInstance = new BasicConfig();

    /**
     * Null until setAppContext is called, so getAppContext gives null before the app sets it.
     */
    private Context mContext;

    public static BasicConfig getInstance() {
        return sInstance;
    }

    public Context getAppContext() {
        return mContext;
    }

    public void setAppContext(Context context) {
        mContext = context;
    }
}
