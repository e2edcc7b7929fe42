/*
 * Immutable request body for creating a holiday price period: restaurant id, start and end times,
 * the isSaveAll flag, a list of per-group rules (items) and one rule object (allItems). The
 * constructor stores the list and object references as given, without copying or checking them.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CreateHolidayPrice {

    @SerializedName("restaurant_id")
    private final long resId;

    @SerializedName("is_save_all")
    private final boolean isSaveAll;

    @SerializedName("start_time")
    private final long start;

    @SerializedName("end_time")
    private final long end;

    @SerializedName("items")
    private final List<HolidayPriceFrame> items;

    @SerializedName("all_items")
    private final HolidayPriceAll allItems;

    /**
     * Parameter order puts items before all, so swapping those two fails to compile, but start and
     * end are both long, so swapping them compiles silently.
     */
    public CreateHolidayPrice(long resId, boolean isSaveAll, long start, long end,
                              List<HolidayPriceFrame> items, HolidayPriceAll all) {
        this.resId = resId;
        this.isSaveAll = isSaveAll;
        this.start = start;
        this.end = end;
        this.items = items;
        this.allItems = all;
    }

    public final long getEnd() {
        return end;
    }

    public final List<HolidayPriceFrame> getItems() {
        return items;
    }

    public final boolean isSaveAll() {
        return isSaveAll;
    }

    public final long getStart() {
        return start;
    }

    public final HolidayPriceAll getAllItems() {
        return allItems;
    }

    public final long getResId() {
        return resId;
    }
}
