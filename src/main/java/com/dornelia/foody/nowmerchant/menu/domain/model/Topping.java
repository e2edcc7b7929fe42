package com.dornelia.foody.nowmerchant.menu.domain.model;

import unnamed.Availability;
import unnamed.JsonField;

/**
 * JSON shape of one topping. Unlike Dish, it has no description, picture or holiday price.
 */
public final class Topping {

    @JsonField("id")
    private long id;

    @JsonField("name")
    private String name;

    @JsonField("is_head")
    private boolean isHeadRes;

    @JsonField("price")
    private double price;

    @JsonField("is_global")
    private boolean isGlobal;

    /**
     * Here typeId and typeName come from the topping_group keys, not dish_type as on Dish.
     */
    @JsonField("topping_group_id")
    private int typeId;

    @JsonField("topping_group_name")
    private String typeName;

    @JsonField("availability")
    private Availability status;

    @JsonField("approval_status")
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
