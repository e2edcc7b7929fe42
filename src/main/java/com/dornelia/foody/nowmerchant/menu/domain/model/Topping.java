/*
 * Gson-mapped topping as read from JSON, with id, name, price, availability, approval state and
 * head/global flags. Its group id and name come from topping_group_id and topping_group_name but
 * are exposed through getTypeId and getTypeName, the same getter names Dish uses for its dish type
 * fields.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import unnamed.Availability;
import com.google.gson.annotations.SerializedName;

import unnamed.Availability;
public final class Topping {

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("is_head")
    private boolean isHeadRes;

    @SerializedName("price")
    private double price;

    @SerializedName("is_global")
    private boolean isGlobal;

    /**
     * The JSON key, not the field name, decides the mapping, and this key differs from the
     * dish_type_id that Dish uses.
     */
    @SerializedName("topping_group_id")
    private int typeId;

    @SerializedName("topping_group_name")
    private String typeName;

    @SerializedName("availability")
    private Availability status;

    @SerializedName("approval_status")
    private ApprovalStatus approveStatus;


    public final boolean isGlobal() {
        return isGlobal;
    }

    public final boolean isHeadRes() {
        return isHeadRes;
    }

    public final ApprovalStatus getApproveStatus() {
        return approveStatus;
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
}
