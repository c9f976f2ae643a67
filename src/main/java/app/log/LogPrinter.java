package app.log;

import logcore.LogCore;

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
            int language = 18;
            LogCore.print(null, prefix, language, tag, null, priority, output2c, logString, e);
        } catch (Throwable ignored) {

        }
    }
}
