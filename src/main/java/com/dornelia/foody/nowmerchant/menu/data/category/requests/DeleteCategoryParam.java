package com.dornelia.foody.nowmerchant.menu.data.category.requests;

import unnamed.x22;

/**
 * Holds the restaurant and category ids for deleting a category; both are fixed once built.
 */
public final class DeleteCategoryParam {

    @x22("restaurant_id")
    private final long resId;

    @x22("id")
    private final int categoryId;

    public DeleteCategoryParam(long resId, int categoryId) {
        this.resId = resId;
        this.categoryId = categoryId;
    }
}
