package com.dornelia.foody.nowmerchant.menu.domain.model;

import java.util.List;

import unnamed.EmptyList;
import unnamed.JsonField;

/**
 * A holiday price period as read back from JSON. period_id is the same key that UpdateHolidayPrice
 * sends.
 */
public final class HolidayPrices {
    @JsonField("period_id")
    private int periodId;
    @JsonField("start_time")
    private long start;
    @JsonField("end_time")
    private long end;
    @JsonField("dishes")
    private final List<HolidayDish> dishes;

    /**
     * dishes starts as EmptyList.INSTANCE, so getDishes() is not null before JSON fills it.
     */
    public HolidayPrices() {
        dishes = EmptyList.INSTANCE;
    }

    public final int getPeriodId() {
        return periodId;
    }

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
