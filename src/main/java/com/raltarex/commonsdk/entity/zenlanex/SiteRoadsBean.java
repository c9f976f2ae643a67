/*
 * Read-only road data: a color, a count and a list of items, each a ratio and color kept as text.
 */
package com.raltarex.commonsdk.entity.zenlanex;

import java.util.List;

public class SiteRoadsBean {

    private List<ItemDTO> item;
    private String color;
    private int num;

    public List<ItemDTO> getItem() {
        return item;
    }

    public String getColor() {
        return color;
    }

    public int getNum() {
        return num;
    }

    public static class ItemDTO {

        /**
         * ratio is a String, so any numeric use needs parsing.
         */
        private String ratio;
        private String color;

        public String getRatio() {
            return ratio;
        }

        public String getColor() {
            return color;
        }
    }
}
