/*
 * Read-only name and number pair for one question entry.
 */
package com.raltarex.commonsdk.entity.qrcode;

public class QrcodeQuestionBean {

    private String name;
    private String no;

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }
}
