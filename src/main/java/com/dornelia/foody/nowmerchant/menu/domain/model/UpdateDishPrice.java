package com.dornelia.foody.nowmerchant.menu.domain.model;

import unnamed.JsonField;

/**
 * One dish id with its new price, sent inside the dishes list of UpdateHolidayPrice.
 */
public final class UpdateDishPrice {
    @JsonField("id")
    private final long id;

    @JsonField("price")
    private final double price;

    public UpdateDishPrice(long id, double price) {
        this.id = id;
        this.price = price;
    }


    public final long getId() {
        return id;
    }

    public final double getPrice() {
        return price;
    }
}
