/*
 * Holds one row of the "order_number" table as a mutable bean with five fields, a getter and a
 * setter for each, and two constructors. OrderNumberEntityDao builds it by position through the
 * five-argument constructor or refreshes it through the setters.
 */
package com.dornelia.foody.nowmerchant.data.database.model;

public class OrderNumberEntity {
    /**
     * Primary key of order_number; it must be non-null before insert.
     */
    private String code;
    private int orderIndex;
    private int timeLeft;
    private int status;
    private boolean isAsap;
    /**
     * Parameter order matches the column ordinals 0 to 4 that OrderNumberEntityDao passes by
     * position.
     */
    public OrderNumberEntity(String code, int orderIndex, int timeLeft, int status,
            boolean isAsap) {
        this.code = code;
        this.orderIndex = orderIndex;
        this.timeLeft = timeLeft;
        this.status = status;
        this.isAsap = isAsap;
    }
    public OrderNumberEntity() {
    }
    public String getCode() {
        return this.code;
    }
    public boolean getIsAsap() {
        return this.isAsap;
    }
    public int getOrderIndex() {
        return this.orderIndex;
    }
    public int getStatus() {
        return this.status;
    }
    public int getTimeLeft() {
        return this.timeLeft;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setIsAsap(boolean isAsap) {
        this.isAsap = isAsap;
    }
    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }
}
