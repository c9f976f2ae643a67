/*
 * Read-only id and name pair for one comment type.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class BusCommentsTypeBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
