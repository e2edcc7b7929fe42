/*
 * Immutable request body for changing an existing holiday price period, identified by restaurant
 * id and period id, with new start and end times and a list of per-dish prices as UpdateDishPrice
 * entries.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class UpdateHolidayPrice {
    @SerializedName("restaurant_id")
    private final long resId;

    @SerializedName("period_id")
    private final int periodId;

    /**
     * Boxed Long, unlike the primitive ids, so start and end may be null while resId and periodId
     * always hold a number.
     */
    @SerializedName("start_time")
    private final Long start;

    @SerializedName("end_time")
    private final Long end;

    @SerializedName("dishes")
    private final List<UpdateDishPrice> dishes;

    public UpdateHolidayPrice(long resId, int periodId, Long start, Long end, List<UpdateDishPrice> dishes) {
        this.resId = resId;
        this.periodId = periodId;
        this.start = start;
        this.end = end;
        this.dishes = dishes;
    }

    public final Long getEnd() {
        return end;
    }

    public final List<UpdateDishPrice> getDishes() {
        return dishes;
    }

    public final int getPeriodId() {
        return periodId;
    }

    public final Long getStart() {
        return start;
    }

    public final long getResId() {
        return resId;
    }
}
