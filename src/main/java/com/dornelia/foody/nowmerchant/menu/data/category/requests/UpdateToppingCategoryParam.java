package com.dornelia.foody.nowmerchant.menu.data.category.requests;

import java.util.List;

import unnamed.j36;
import unnamed.x22;

/**
 * Same shape as the dish-category request, but the list goes out under topping_groups. The
 * caller's list is held as is, not copied.
 */
public final class UpdateToppingCategoryParam {

    @x22("restaurant_id")
    private final long resId;

    @x22("topping_groups")
    private final List<Type> toppingTypes;

    public UpdateToppingCategoryParam(long resId, List<Type> toppingTypes) {
        j36.e(toppingTypes, "toppingTypes");
        this.resId = resId;
        this.toppingTypes = toppingTypes;
    }

    public final long getResId() {
        return this.resId;
    }

    public final List<Type> getToppingTypes() {
        return this.toppingTypes;
    }
}
