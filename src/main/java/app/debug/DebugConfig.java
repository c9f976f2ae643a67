/*
 * Turns on network API logging and app logging together for debugging.
 */
package app.debug;

import app.util.Logger;

import com.raltarex.libnet.network.api.ApiConf;

public class DebugConfig {
    public static void enableDebug() {
        ApiConf.isOpenLog = true;
        Logger.enabledLogging = true;
    }
}
