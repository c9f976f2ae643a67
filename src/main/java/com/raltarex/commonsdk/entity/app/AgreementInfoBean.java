/*
 * Read-only holder of a title, content text and a long id; no code here assigns the fields.
 */
package com.raltarex.commonsdk.entity.app;

public class AgreementInfoBean {

    private String title;
    private String content;
    private long id;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }
}
