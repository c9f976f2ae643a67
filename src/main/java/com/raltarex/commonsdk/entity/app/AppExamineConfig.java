/*
 * Read-only holder of three strings: key, appVersion and host. Nothing in this class assigns them.
 */
package com.raltarex.commonsdk.entity.app;

public class AppExamineConfig {

    private String key;
    private String appVersion;
    private String host;

    public String getKey() {
        return key;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getHost() {
        return host;
    }
}
