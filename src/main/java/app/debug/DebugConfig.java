package app.debug;

import logging.LogSwitch;

import com.raltarex.libnet.network.api.ApiConf;

public class DebugConfig {
    /**
     * Turns on network request logging and the app-wide log switch together.
     */
    public static void enableDebug() {
        ApiConf.isOpenLog = true;
        LogSwitch.setEnabled(true);
    }
}
