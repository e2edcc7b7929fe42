/*
 * Carries a restaurant id and a list of Type entries for a dish category update, which Gson
 * serializes as restaurant_id and dish_types.
 */
package com.dornelia.foody.nowmerchant.menu.data.category.requests;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;


public final class UpdateDishCategoryParam {

    @SerializedName("restaurant_id")
    private final long resId;

    @SerializedName("dish_types")
    private final List<Type> dishTypes;

    public UpdateDishCategoryParam(long resId, List<Type> dishTypes) {
        // A null list fails here with an exception naming dishTypes.
        Intrinsics.checkNotNullParameter(dishTypes, "dishTypes");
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
