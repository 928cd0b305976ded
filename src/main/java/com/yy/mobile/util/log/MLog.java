package com.yy.mobile.util.log;

import android.util.Log;

/**
 * The app's log, written to Android's log.
 */
public class MLog {
    /** Logs {@code msg}, formatted with {@code args} when there are any. */
    public static void info(String tag, String msg, Object... args) {
        // With no args, msg is logged as is, so a '%' in it is never read as a format.
        Log.i(tag, args.length > 0 ? String.format(msg, args) : msg);
    }
}
