/*
 * Read-only name and int id, Serializable so instances can pass through Java serialization.
 */
package com.raltarex.commonsdk.entity.zenlanex;

import java.io.Serializable;

public class FeedbackIssueType implements Serializable {

    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
