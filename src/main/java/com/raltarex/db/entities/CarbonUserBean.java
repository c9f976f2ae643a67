/*
 * Holds one user's carbon figures, namely balance, total obtained, total used and a monthly
 * amount, plus status and code, all as boxed Integers so any of them may be null.
 */
package com.raltarex.db.entities;

/**
 * Describe: 碳币
 *
 */
public class CarbonUserBean {
    public String id;
    public String userId;
    public Integer carbonBalance;
    public Integer carbonObtainTotal;
    public Integer carbonUseTotal;
    public Integer monthCarbon;
    public Integer status;
    public String code;

    /**
     * Parameters come in a different order from the fields, with userId first and id fifth, so
     * callers must follow this order.
     */
    public CarbonUserBean(String userId, Integer carbonBalance, Integer carbonObtainTotal, Integer carbonUseTotal, String id, Integer monthCarbon, Integer status, String code) {
        this.userId = userId;
        this.carbonBalance = carbonBalance;
        this.carbonObtainTotal = carbonObtainTotal;
        this.carbonUseTotal = carbonUseTotal;
        this.id = id;
        this.monthCarbon = monthCarbon;
        this.status = status;
        this.code = code;
    }
}
