/*
 * Gson-mapped menu dish as read from JSON: identity, name, description, price, picture link,
 * category id and name, availability, approval status, popularity and head/global flags, plus an
 * optional holiday price. There are no setters; Gson sets fields by the keys in @SerializedName,
 * and any key missing from the JSON leaves the Java default.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import unnamed.Availability;
import com.google.gson.annotations.SerializedName;

import unnamed.Availability;
public final class Dish {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("is_head")
    private boolean isHeadRes;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private double price;

    @SerializedName("picture_url")
    private String imageUrl;

    @SerializedName("is_global")
    private boolean isGlobal;

    @SerializedName("dish_type_id")
    private int typeId;

    @SerializedName("dish_type_name")
    private String typeName;

    @SerializedName("availability")
    private Availability status;

    @SerializedName("approval_status")
    private ApprovalStatus approveStatus;

    @SerializedName("is_popular")
    private boolean isPopular;

    /**
     * Final, but Gson still writes it through reflection when custom_price is present; otherwise
     * it keeps the -1.0 set in the constructor.
     */
    @SerializedName("custom_price")
    private final double holidayPrice;

    /**
     * Gson runs this no-arg constructor before filling fields, so JSON without custom_price gives
     * getHolidayPrice() == -1.0, while JSON with it gives that value.
     */
    public Dish() {
        this.holidayPrice = -1.0D;
    }

    public final ApprovalStatus getApproveStatus() {
        return this.approveStatus;
    }

    public final String getDescription() {
        return this.description;
    }

    public final double getHolidayPrice() {
        return this.holidayPrice;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final double getPrice() {
        return this.price;
    }

    public final Availability getStatus() {
        return this.status;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final boolean isGlobal() {
        return this.isGlobal;
    }

    public final boolean isHeadRes() {
        return this.isHeadRes;
    }

    public final boolean isPopular() {
        return this.isPopular;
    }
}
