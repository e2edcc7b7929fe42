package com.dornelia.foody.nowmerchant.menu.domain.model;

import unnamed.Availability;
import unnamed.JsonField;

/**
 * JSON shape of one menu dish. It uses the same keys as DishItem, minus total_order and
 * feedback_summaries.
 */
public final class Dish {
    @JsonField("id")
    private long id;

    @JsonField("name")
    private String name;

    @JsonField("is_head")
    private boolean isHeadRes;

    @JsonField("description")
    private String description;

    @JsonField("price")
    private double price;

    @JsonField("picture_url")
    private String imageUrl;

    @JsonField("is_global")
    private boolean isGlobal;

    @JsonField("dish_type_id")
    private int typeId;

    @JsonField("dish_type_name")
    private String typeName;

    @JsonField("availability")
    private Availability status;

    @JsonField("approval_status")
    private ApprovalStatus approveStatus;

    @JsonField("is_popular")
    private boolean isPopular;

    /**
     * Final and seeded in the constructor, so a Dish with no custom_price written into it reads
     * -1.0.
     */
    @JsonField("custom_price")
    private final double holidayPrice;

    /**
     * Only holidayPrice gets a starting value. Other fields keep Java defaults (null, 0, false)
     * until JSON fills them.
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
