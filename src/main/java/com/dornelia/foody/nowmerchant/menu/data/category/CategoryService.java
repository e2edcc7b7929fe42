/*
 * Declares the Retrofit endpoints for bulk-creating, bulk-updating and deleting dish types and
 * topping groups. Each is a POST whose body is the caller's request object and whose response
 * envelope carries a CategoryResponse. The access token travels in a request header rather than
 * the body, so callers must supply it on every call.
 */
package com.dornelia.foody.nowmerchant.menu.data.category;


import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.BaseResponse;
import unnamed.CategoryRequest;
import unnamed.CategoryResponse;
import unnamed.RestaurantDishTypesRequest;
import unnamed.ToppingGroupsRequest;
import io.reactivex.Single;

public interface CategoryService {
    /**
     * Paths are relative and resolve against the Retrofit base URL. With the RxJava 2 call
     * adapter, a non-2xx status fails the Single with HttpException instead of producing a body.
     */
    @POST("api/dish_type/bulk_create")
    Single<BaseResponse<CategoryResponse>> createDishCategories(@Header("X-Foody-Access-Token") String accessToken,
                                                                @Body RestaurantDishTypesRequest requestParam);

    @POST("api/topping_group/bulk_create")
    Single<BaseResponse<CategoryResponse>> createToppingCategories(@Header("X-Foody-Access-Token") String accessToken,
                                                                   @Body ToppingGroupsRequest requestParam);

    @POST("api/dish_type/delete")
    Single<BaseResponse<CategoryResponse>> deleteDishCategory(
            @Header("X-Foody-Access-Token") String accessToken,
            @Body CategoryRequest requestParam);

    @POST("api/topping_group/delete")
    Single<BaseResponse<CategoryResponse>> deleteToppingCategory(
            @Header("X-Foody-Access-Token") String accessToken,
            @Body CategoryRequest requestParam);

    /**
     * Posts the same request type as dish creation; only the path differs.
     */
    @POST("api/dish_type/bulk_update")
    Single<BaseResponse<CategoryResponse>> updateDishCategories(@Header("X-Foody-Access-Token") String accessToken,
                                                                @Body RestaurantDishTypesRequest requestParam);

    @POST("api/topping_group/bulk_update")
    Single<BaseResponse<CategoryResponse>> updateToppingCategories(@Header("X-Foody-Access-Token") String accessToken,
                                                                   @Body ToppingGroupsRequest requestParam);
}
