package app.log;

import android.util.Log;

/**
 * The type Log printer.
 */
public class LogPrinter {

    /**
     * Print log.
     *
     * @param prefix    the prefix
     * @param tag       the tag
     * @param output2c  the output 2 c
     * @param priority  the priority
     * @param logString the log string
     * @param e         the e
     */
    public static void printLog(String prefix, String tag, boolean output2c, int priority, String logString, Throwable e) {
        try {
            if (output2c) {
                Log.println(priority, prefix + tag, e == null ? logString : logString + '\n' + Log.getStackTraceString(e));
            }
        } catch (Throwable ignored) {

        }
    }
}
