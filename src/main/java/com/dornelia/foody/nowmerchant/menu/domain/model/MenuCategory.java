/*
 * Gson-mapped menu category holding only an id and a name, both read from JSON keys of the same
 * names.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import com.google.gson.annotations.SerializedName;

public final class MenuCategory {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
