/*
 * Immutable pair of a rule type code and a value, serialized as type and value, held as the single
 * allItems rule in CreateHolidayPrice.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import com.google.gson.annotations.SerializedName;

public final class HolidayPriceAll {

    @SerializedName("type")
    private final byte type;

    @SerializedName("value")
    private final double value;

    public HolidayPriceAll(byte type, double value) {
        this.type = type;
        this.value = value;
    }

    public final byte getType() {
        return type;
    }

    public final double getValue() {
        return value;
    }
}
