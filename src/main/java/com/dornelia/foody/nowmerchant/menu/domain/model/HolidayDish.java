/*
 * Gson-mapped dish row inside a holiday price period, pairing the regular price (JSON price) with
 * the period's price (JSON custom_price), plus name, picture link and category. Unlike Dish,
 * holidayPrice has no -1.0 default and reads 0.0 when custom_price is absent.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import com.google.gson.annotations.SerializedName;

public final class HolidayDish {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private double originalPrice;

    @SerializedName("custom_price")
    private double holidayPrice;

    @SerializedName("picture_url")
    private String url;

    @SerializedName("dish_type_id")
    private int categoryId;

    @SerializedName("dish_type_name")
    private String categoryName;

    public final int getCategoryId() {
        return categoryId;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final double getHolidayPrice() {
        return holidayPrice;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final double getOriginalPrice() {
        return originalPrice;
    }

    public final String getUrl() {
        return url;
    }
}
