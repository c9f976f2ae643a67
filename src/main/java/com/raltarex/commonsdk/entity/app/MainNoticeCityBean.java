/*
 * Read-only notice with a title, content, two time strings and a long id. The times stay as text,
 * so no parsing or time zone is applied here.
 */
package com.raltarex.commonsdk.entity.app;

public class MainNoticeCityBean {

    private String title;
    private String content;
    private String updateTime;
    private String createTime;
    private long id;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }
}
