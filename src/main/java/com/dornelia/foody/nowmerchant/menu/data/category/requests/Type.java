/*
 * Describes one category entry, with an optional id, a name and a display order, which Gson reads
 * and writes under id, name and display_order; the getters return the three fields unchanged.
 */
package com.dornelia.foody.nowmerchant.menu.data.category.requests;



import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class Type {

    @SerializedName("id")
    private final Integer id;

    @SerializedName("name")
    private final String name;

    @SerializedName("display_order")
    private final int displayOrder;

    public Type(Integer id, String name, int displayOrder) {
        this.id = id;
        this.name = name;
        this.displayOrder = displayOrder;
    }

    public final int getDisplayOrder() {
        return displayOrder;
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    // Each set bit of defaultMask replaces an argument by its default: no id, no name, display order -1.
    public Type(Integer id, String name, int displayOrder, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? null : id, (defaultMask & 2) != 0 ? null : name,
                (defaultMask & 4) != 0 ? -1 : displayOrder);
    }

    public Type() {
        // Mask 7 sets all three bits, so the values passed here are ignored: id and name become
        // null and displayOrder becomes -1.
        this(null, null, 0, 7, null);
    }
}
