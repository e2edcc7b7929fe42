package com.dornelia.foody.nowmerchant.menu.domain.model;

import unnamed.JsonField;

/**
 * Category id and name read from JSON. The id is an int, the same width as Dish.typeId.
 */
public final class MenuCategory {
    @JsonField("id")
    private int id;

    @JsonField("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
