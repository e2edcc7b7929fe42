/*
 * Gson-mapped holiday price period: its id, its start and end times, and its dishes with their
 * holiday prices as HolidayDish entries.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import java.util.Collections;
import com.google.gson.annotations.SerializedName;

public final class HolidayPrices {
    @SerializedName("period_id")
    private int periodId;
    @SerializedName("start_time")
    private long start;
    @SerializedName("end_time")
    private long end;
    @SerializedName("dishes")
    private final List<HolidayDish> dishes;

    /**
     * dishes starts as an empty list, so getDishes() is not null before JSON fills it.
     */
    public HolidayPrices() {
        dishes = Collections.emptyList();
    }

    public final int getPeriodId() {
        return periodId;
    }

    /**
     * Returns the immutable empty list until Gson sets dishes from JSON, so do not add to it
     * directly.
     */
    public final List<HolidayDish> getDishes() {
        return dishes;
    }

    public final long getStart() {
        return start;
    }

    public final long getEnd() {
        return end;
    }
}
