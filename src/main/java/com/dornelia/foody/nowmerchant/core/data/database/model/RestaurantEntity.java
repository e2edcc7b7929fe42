/*
 * Holds one row of the restaurants table as a mutable bean that RestaurantEntityDao fills from a
 * cursor and reads back when binding statements. Name and address may be null, while every other
 * field is a primitive, so an unset value reads as 0 or false.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

public class RestaurantEntity {
    private String address;
    private int cityId;
    private boolean isHead;
    private boolean isUsePartner;
    private long lastNewOrder;
    private String name;
    private long restaurantId;
    private int timeout;

    /**
     * The arguments follow the table's column order, which RestaurantEntityDao.readEntity relies
     * on when it passes cursor columns offset+0 through offset+7 by position.
     */
    public RestaurantEntity(long restaurantId, String name, String address, int timeout, int cityId, boolean isHead, boolean isUsePartner, long lastNewOrder) {
        this.restaurantId = restaurantId;
        this.name = name;
        this.address = address;
        this.timeout = timeout;
        this.cityId = cityId;
        this.isHead = isHead;
        this.isUsePartner = isUsePartner;
        this.lastNewOrder = lastNewOrder;
    }

    public String getAddress() {
        return this.address;
    }

    public int getCityId() {
        return this.cityId;
    }

    public boolean getIsHead() {
        return this.isHead;
    }

    public boolean getIsUsePartner() {
        return this.isUsePartner;
    }

    public long getLastNewOrder() {
        return this.lastNewOrder;
    }

    public String getName() {
        return this.name;
    }

    public long getRestaurantId() {
        return this.restaurantId;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setIsHead(boolean isHead) {
        this.isHead = isHead;
    }

    public void setIsUsePartner(boolean isUsePartner) {
        this.isUsePartner = isUsePartner;
    }

    public void setLastNewOrder(long lastNewOrder) {
        this.lastNewOrder = lastNewOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Leaves the id at 0 and both strings null; if the id is never set, RestaurantEntityDao binds
     * that 0 as the key.
     */
    public RestaurantEntity() {
    }
}
