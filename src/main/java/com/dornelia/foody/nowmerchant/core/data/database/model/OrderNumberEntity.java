/*
 * Plain mutable holder for one row of the order_number table, read and written by
 * OrderNumberEntityDao through its constructor, getters and setters.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

public class OrderNumberEntity {
    private String code;
    private int orderIndex, timeLeft, status;
    private boolean isAsap;

    public OrderNumberEntity(String code, int orderIndex, int timeLeft, int status, boolean isAsap) {
        this.code = code;
        this.orderIndex = orderIndex;
        this.timeLeft = timeLeft;
        this.status = status;
        this.isAsap = isAsap;
    }

    /**
     * Leaves code null, so OrderNumberEntityDao.hasKey reports false until setCode is called.
     */
    public OrderNumberEntity() {
    }

    public String getCode() {
        return code;
    }

    public boolean getIsAsap() {
        return isAsap;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public int getStatus() {
        return status;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The getter and setter are named getIsAsap and setIsAsap, and OrderNumberEntityDao calls them
     * by those names.
     */
    public void setIsAsap(boolean asap) {
        isAsap = asap;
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
