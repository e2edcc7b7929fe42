/*
 * Gson-mapped dish as listed with order and feedback data. It has the same identity, price,
 * category, approval and flag fields as Dish, plus a total order count and feedback summaries,
 * with availability typed as TransactionFilter instead of Availability. The no-arg constructor
 * seeds both final fields, so getSummaries and getHolidayPrice have defined values when the JSON
 * omits feedback_summaries or custom_price.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.Availability;
import unnamed.TransactionFilter;
import java.util.Collections;
import unnamed.FeedbackSummary;
import com.google.gson.annotations.SerializedName;

public final class DishItem {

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
    private TransactionFilter status;

    @SerializedName("approval_status")
    private ApprovalStatus approveStatus;

    @SerializedName("total_order")
    private int totalOrder;

    @SerializedName("is_popular")
    private boolean isPopular;

    /**
     * Final and seeded with an empty list, so getSummaries() does not start out null.
     */
    @SerializedName("feedback_summaries")
    private final List<FeedbackSummary> summaries;

    /**
     * Same -1.0 default as Dish: a missing custom_price leaves -1.0, and a present one overwrites
     * this final field through Gson's reflection.
     */
    @SerializedName("custom_price")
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

    /**
     * Returns the stored list itself; the constructor's default is an immutable empty list, so
     * callers wanting to add items must copy it first.
     */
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

    public final TransactionFilter getStatus() {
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
     * Gson calls this before filling fields, so these defaults remain only for keys absent from
     * the JSON.
     */
    public DishItem() {
        summaries = Collections.emptyList();
        holidayPrice = -1.0D;
    }
}
