/*
 * Static tag-based logging helpers, all gated by enabledLogging. The three methods share one body:
 * each turns null text into "null", builds a bracketed prefix from logPrefix and the tag, passes
 * the text through JsonFormatter.format, and splits text longer than 4000 characters into
 * 4000-character slices.
 */
package app.util;

public class Logger {

    /** 为false时，阻止所有日志输出 */
    static public boolean enabledLogging = false;

    /** 每条日志都加固定前缀，以便过滤 */
    static public String logPrefix = "AppLog_";

    static public void logVerbose(String tag, String logText) {

        // enabledLogging starts false, so unless it is set to true every call returns here before
        // any formatting work.
        if (!enabledLogging) return;

        if (logText == null) {
            logText = "null";
        }

        String p = "[" + logPrefix + tag + "]" ;

        JsonFormatter.format(logText);

        int maxLogSize = 4000;
        // Slices are 4000 characters long: 9000 characters give i = 0 to 2 and the ranges 0–4000,
        // 4000–8000 and 8000–9000. At an exact multiple such as 8000, the last pass takes the
        // empty range 8000–8000.
        if (logText.length() > maxLogSize) {
            for(int i = 0; i <= logText.length() / maxLogSize; i++) {
                int start = i * maxLogSize;
                int end = (i+1) * maxLogSize;
                if (end < logText.length()) {
                    logText.substring(start, end);
                } else {
                    logText.substring(start, logText.length());
                }
            }
        }
    }

    static public void logDebug(String tag, String logText) {

        // Same gate, null handling and slicing as logVerbose.
        if (!enabledLogging) return;

        if (logText == null) {
            logText = "null";
        }

        String p = "[" + logPrefix + tag + "]" ;

        JsonFormatter.format(logText);

        int maxLogSize = 4000;
        if (logText.length() > maxLogSize) {
            for(int i = 0; i <= logText.length() / maxLogSize; i++) {
                int start = i * maxLogSize;
                int end = (i+1) * maxLogSize;
                if (end < logText.length()) {
                    logText.substring(start, end);
                } else {
                    logText.substring(start, logText.length());
                }
            }
        }
    }

    static public void logInfo(String tag, String logText) {

        // Same gate, null handling and slicing as logVerbose.
        if (!enabledLogging) return;

        if (logText == null) {
            logText = "null";
        }

        String p = "[" + logPrefix + tag + "]" ;

        JsonFormatter.format(logText);

        int maxLogSize = 4000;
        if (logText.length() > maxLogSize) {
            for(int i = 0; i <= logText.length() / maxLogSize; i++) {
                int start = i * maxLogSize;
                int end = (i+1) * maxLogSize;
                if (end < logText.length()) {
                    logText.substring(start, end);
                } else {
                    logText.substring(start, logText.length());
                }
            }
        }
    }
}
