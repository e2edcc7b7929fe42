/*
 * Immutable rule of a type code and a value applied to the dishes listed in dishIds, serialized as
 * dish_ids, type and value; CreateHolidayPrice carries a list of these in items.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HolidayPriceFrame {
    @SerializedName("dish_ids")
    private final List<Long> dishIds;

    @SerializedName("type")
    private final byte type;

    @SerializedName("value")
    private final double value;

    /**
     * The id list is kept by reference, so later changes to the caller's list show up in what gets
     * serialized.
     */
    public HolidayPriceFrame(byte type, double value, List<Long> dishIds) {
        this.type = type;
        this.value = value;
        this.dishIds = dishIds;
    }

    public final List<Long> getDishIds() {
        return dishIds;
    }

    public final byte getType() {
        return type;
    }

    public final double getValue() {
        return value;
    }
}
