/*
 * Immutable pair of a dish id and a new price, serialized as id and price and sent as an element
 * of UpdateHolidayPrice's dishes list.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import com.google.gson.annotations.SerializedName;

public final class UpdateDishPrice {
    @SerializedName("id")
    private final long id;

    @SerializedName("price")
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
