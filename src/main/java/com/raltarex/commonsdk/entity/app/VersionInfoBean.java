/*
 * Read-only holder of six strings: update, forceVersionId, targeUrl, versionId, versionName and
 * content. The version ids are text, so comparing them means parsing or string comparison
 * elsewhere.
 */
package com.raltarex.commonsdk.entity.app;

public class VersionInfoBean {

    private String update;
    private String forceVersionId;
    private String targeUrl;
    private String versionId;
    private String versionName;
    private String content;

    public String getUpdate() {
        return update;
    }

    public String getForceVersionId() {
        return forceVersionId;
    }

    public String getTargeUrl() {
        return targeUrl;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }
}
