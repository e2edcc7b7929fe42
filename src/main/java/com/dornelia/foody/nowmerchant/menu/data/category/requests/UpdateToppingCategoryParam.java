/*
 * Carries a restaurant id and a list of Type entries for a topping category update; Gson writes
 * the list under topping_groups even though the field is named toppingTypes.
 */
package com.dornelia.foody.nowmerchant.menu.data.category.requests;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;


public final class UpdateToppingCategoryParam {

    @SerializedName("restaurant_id")
    private final long resId;

    @SerializedName("topping_groups")
    private final List<Type> toppingTypes;

    public UpdateToppingCategoryParam(long resId, List<Type> toppingTypes) {
        // Rejects a null list with an exception before any field is set.
        Intrinsics.checkNotNullParameter(toppingTypes, "toppingTypes");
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
