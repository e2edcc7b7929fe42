/*
 * Interprets the dish-type bulk update response for the repository's update chain: success becomes
 * TRUE, and failure becomes an ErrorResponse error.
 */
package com.dornelia.foody.nowmerchant.menu.data.category;

import unnamed.ErrorResponse;
import unnamed.BaseResponse;
import unnamed.CategoryResponse;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;

// Emits true on success, otherwise fails with the response's message and error data.
public final class UpdateDishCategoriesMapper<T, R> implements Function<BaseResponse<CategoryResponse>, SingleSource<? extends Object>> {
    public static final UpdateDishCategoriesMapper INSTANCE = new UpdateDishCategoriesMapper();

    @Override
    public SingleSource<? extends Object> apply(BaseResponse<CategoryResponse> it) {
        // Only isSuccess decides the outcome; the reply is never inspected when it is true.
        if (it.isSuccess()) {
            return Single.just(Boolean.TRUE);
        } else {
            CategoryResponse data = it.getReply();
            // Reads the error data null-safely, since a failed envelope may come without a reply.
            String errorData = (data != null) ? data.getErrorData() : null;
            return Single.error(new ErrorResponse(it.getResult(), errorData));
        }
    }
}
