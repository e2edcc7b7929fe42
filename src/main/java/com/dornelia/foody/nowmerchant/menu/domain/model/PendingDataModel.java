/*
 * Immutable domain copy of a pending change's proposed data: name, group name, price, description
 * and picture id, set once through the constructor. The no-arg form gives null strings and a zero
 * price and picture id, so callers reading it must handle nulls.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

public final class PendingDataModel {

    private final String name;

    private final String groupName;

    private final double price;

    private final String description;

    private final int pictureId;

    public PendingDataModel(String name, String groupName, double price, String description, int pictureId) {
        this.name = name;
        this.groupName = groupName;
        this.price = price;
        this.description = description;
        this.pictureId = pictureId;
    }

    public PendingDataModel()
    {
        this(null, null, 0.0, null, 0);
    }

    public final String getName() {
        return name;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final double getPrice() {
        return price;
    }

    public final String getDescription() {
        return description;
    }

    public final int getPictureId() {
        return pictureId;
    }
}
