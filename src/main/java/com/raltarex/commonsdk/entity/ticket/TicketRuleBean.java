/*
 * Read-only rule entry made of content, title and a type string, with no setters.
 */
package com.raltarex.commonsdk.entity.ticket;

public class TicketRuleBean {

    private String content;
    private String title;
    private String type;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
