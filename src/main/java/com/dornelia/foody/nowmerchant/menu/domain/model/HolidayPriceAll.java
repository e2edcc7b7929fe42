package com.dornelia.foody.nowmerchant.menu.domain.model;

import unnamed.JsonField;

/**
 * Single rule sent under all_items in CreateHolidayPrice. type is a raw byte code.
 */
public final class HolidayPriceAll {

    @JsonField("type")
    private final byte type;

    @JsonField("value")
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
