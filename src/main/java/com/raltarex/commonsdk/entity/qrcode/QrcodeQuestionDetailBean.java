/*
 * Read-only title and content of one question's detail.
 */
package com.raltarex.commonsdk.entity.qrcode;

public class QrcodeQuestionDetailBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
