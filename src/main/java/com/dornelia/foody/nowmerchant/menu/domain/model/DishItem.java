package com.dornelia.foody.nowmerchant.menu.domain.model;

import java.util.List;

import unnamed.Availability;
import unnamed.EmptyList;
import unnamed.FeedbackSummary;
import unnamed.JsonField;

/**
 * Dish plus total_order and feedback_summaries. The key names match Dish, so both read the same
 * dish JSON.
 */
public final class DishItem {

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

    @JsonField("total_order")
    private int totalOrder;

    @JsonField("is_popular")
    private boolean isPopular;

    /**
     * Final and seeded with EmptyList.INSTANCE, so getSummaries() does not start out null.
     */
    @JsonField("feedback_summaries")
    private final List<FeedbackSummary> summaries;

    /**
     * Starts at -1.0, the same as Dish.holidayPrice.
     */
    @JsonField("custom_price")
    private final double holidayPrice;

    public final boolean isGlobal() {
        return isGlobal;
    }

    public final boolean isHeadRes() {
        return isHeadRes;
    }

    public final boolean isPopular() {
        return isPopular;
    }

    public final String getDescription() {
        return description;
    }

    public final ApprovalStatus getApproveStatus() {
        return approveStatus;
    }

    public final List<FeedbackSummary> getSummaries() {
        return summaries;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final long getId() {
        return id;
    }

    public final double getPrice() {
        return price;
    }

    public final Availability getStatus() {
        return status;
    }

    public final int getTypeId() {
        return typeId;
    }

    public final String getTypeName() {
        return typeName;
    }

    public final String getName() {
        return name;
    }

    public final int getTotalOrder() {
        return totalOrder;
    }

    public final double getHolidayPrice() {
        return holidayPrice;
    }

    /**
     * Defaults: summaries empty and holidayPrice -1.0, matching Dish. All other fields keep Java
     * defaults.
     */
    public DishItem() {
        summaries = EmptyList.INSTANCE;
        holidayPrice = -1.0D;
    }
}
