/*
 * Holds the restaurant id and category id, which Gson serializes as restaurant_id and id for a
 * category delete request.
 */
package com.dornelia.foody.nowmerchant.menu.data.category.requests;



import com.google.gson.annotations.SerializedName;
public final class DeleteCategoryParam {

    @SerializedName("restaurant_id")
    private final long resId;

    @SerializedName("id")
    private final int categoryId;

    public DeleteCategoryParam(long resId, int categoryId) {
        this.resId = resId;
        this.categoryId = categoryId;
    }
}
