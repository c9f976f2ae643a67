/*
 * Public-field record of a level with an identifier, code, name and integer range bounds.
 */
package com.raltarex.db.entities;

/**
 * Describe: 碳币
 *
 */
public class CarbonLevelBean {
    public String id;
    public String code;
    public String name;
    public int rangeMax;
    public int rangeMin;
    public int revision;

}
