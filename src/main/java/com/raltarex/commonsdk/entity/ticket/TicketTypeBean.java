/*
 * Read-only value and label pair describing one ticket type option.
 */
package com.raltarex.commonsdk.entity.ticket;

public class TicketTypeBean {

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
