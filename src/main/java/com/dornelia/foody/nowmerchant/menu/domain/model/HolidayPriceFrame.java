package com.dornelia.foody.nowmerchant.menu.domain.model;

import java.util.List;

import unnamed.JsonField;

/**
 * One type/value rule for the listed dish ids. CreateHolidayPrice sends a list of these under
 * items. dishIds is stored as passed, not copied.
 */
public final class HolidayPriceFrame {
    @JsonField("dish_ids")
    private final List<Long> dishIds;

    @JsonField("type")
    private final byte type;

    @JsonField("value")
    private final double value;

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
