package com.dornelia.foody.nowmerchant.menu.data.category.requests;

import java.util.List;

import unnamed.j36;
import unnamed.x22;

/**
 * Sends a restaurant's dish categories under dish_types. The field holds the caller's list itself,
 * so later changes to that list show up here.
 */
public final class UpdateDishCategoryParam {

    @x22("restaurant_id")
    private final long resId;

    @x22("dish_types")
    private final List<Type> dishTypes;

    public UpdateDishCategoryParam(long resId, List<Type> dishTypes) {
        j36.e(dishTypes, "dishTypes");
        this.resId = resId;
        this.dishTypes = dishTypes;
    }

    public final List<Type> getDishTypes() {
        return this.dishTypes;
    }

    public final long getResId() {
        return this.resId;
    }
}
