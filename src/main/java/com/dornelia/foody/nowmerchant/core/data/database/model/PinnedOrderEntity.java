/*
 * Plain mutable holder for one row of the pinned_order table: an order code, a restaurant id and a
 * pinned time, all read and written by PinnedOrderEntityDao.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

public class PinnedOrderEntity {
    private String code;
    private long restaurantId;
    private long pinnedTime;

    public PinnedOrderEntity(String code, long restaurantId, long pinnedTime) {
        this.code = code;
        this.restaurantId = restaurantId;
        this.pinnedTime = pinnedTime;
    }

    /**
     * Leaves code null and both longs 0, so the DAO's hasKey reports false until a code is set.
     */
    public PinnedOrderEntity() {
    }

    public String getCode() {
        return code;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }
}
