/*
 * Read-only trio of strings: content, createTime and answer. Nothing here sets any of them, so
 * answer may be null.
 */
package com.raltarex.commonsdk.entity.app;

public class UserAdviseBean {

    private String content;
    private String createTime;
    private String answer;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAnswer() {
        return answer;
    }
}
