/*
 * Immutable view model of one menu item built from constructor arguments rather than JSON. It
 * holds the dish fields, an availability status, a topping flag, the approval state and the
 * holiday price already as text. Besides plain getters it derives four values: a grouped price
 * string, plus the from time, to time and out-of-stock state read through status, the last three
 * with a fallback when status is null.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import unnamed.MenuStatusModel;
import unnamed.NumberFormatUtils;

public final class MenuDetail {

    private final long id;

    private final String name;

    private final boolean isHeadRes;

    private final int typeId;

    private final String typeName;

    private final String description;

    private final double price;

    private final String imageUrl;

    private final boolean isGlobal;

    private final MenuStatusModel status;

    private final boolean isTopping;

    private final ApprovalStatusModel approvalStatus;

    /**
     * Kept as a String, not the double used by Dish and DishItem; this class neither parses nor
     * formats it.
     */
    private final String holidayPrice;

    public MenuDetail(
            long id,
            String name,
            boolean isHeadRes,
            int typeId,
            String typeName,
            String description,
            double price,
            String imageUrl,
            boolean isGlobal,
            MenuStatusModel status,
            boolean isTopping,
            ApprovalStatusModel approvalStatus,
            String holidayPrice
    ) {
        this.id = id;
        this.name = name;
        this.isHeadRes = isHeadRes;
        this.typeId = typeId;
        this.typeName = typeName;
        this.description = description;
        this.price = price;
        this.imageUrl = imageUrl;
        this.isGlobal = isGlobal;
        this.status = status;
        this.isTopping = isTopping;
        this.approvalStatus = approvalStatus;
        this.holidayPrice = holidayPrice;
    }

    /**
     * All-default instance with zero id and price, false flags and null references, so the
     * null-safe status getters below return 0 and false.
     */
    public MenuDetail() {
        this(0L, null,
                false, 0,
                null, null,
                0.0, null,
                false, null, false,
                null, null);
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean isHeadRes() {
        return isHeadRes;
    }

    public final int getTypeId() {
        return typeId;
    }

    public final String getTypeName() {
        return typeName;
    }

    public final String getDescription() {
        return description;
    }

    public final double getPrice() {
        return price;
    }

    /**
     * The output format comes entirely from NumberFormatUtils.getGroupedFormat(true), not from this class.
     */
    public final String getPriceAsString()
    {
        return NumberFormatUtils.getGroupedFormat(true).format(price);
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final boolean isGlobal() {
        return isGlobal;
    }

    public final MenuStatusModel getStatus() {
        return status;
    }

    /**
     * A null status yields 0L, so a 0 here may mean either no status or a status whose from time
     * is 0.
     */
    public final long getFromTime() {
        return status != null ? status.getFromTime() : 0L;
    }

    /**
     * Same null fallback as getFromTime: no status gives 0L.
     */
    public final long getToTime() {
        return status != null ? status.getToTime() : 0L;
    }

    public final boolean isTopping() {
        return isTopping;
    }

    public final ApprovalStatusModel getApprovalStatus() {
        return approvalStatus;
    }

    public final String getHolidayPrice() {
        return holidayPrice;
    }

    /**
     * False both when status is null and when status.isOutOfStock() is false.
     */
    public final boolean isOutOfStock()
    {
        return status != null && status.isOutOfStock();
    }
}
