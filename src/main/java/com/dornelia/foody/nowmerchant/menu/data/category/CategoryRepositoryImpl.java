/*
 * Exposes create, update and delete for dish categories and topping groups as RxJava Singles that
 * fetch an access token and then call the matching remote endpoint. Each method builds the same
 * chain: the first token from the user repository goes with the caller's request into the service
 * call, and the response envelope goes to an operation-specific mapper that emits true or an
 * error. No request is sent until a caller subscribes, and each subscription reads the token again
 * and sends a fresh request.
 */
package com.dornelia.foody.nowmerchant.menu.data.category;


import unnamed.BaseResponse;
import unnamed.CategoryRepository;
import unnamed.CategoryRequest;
import unnamed.CategoryResponse;
import unnamed.RestaurantDishTypesRequest;
import unnamed.ToppingGroupsRequest;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import unnamed.UserRepository;
import io.reactivex.functions.Function;

public final class CategoryRepositoryImpl implements CategoryRepository {
    /**
     * Supplies the access token; each call uses only its first emission.
     */
    private final UserRepository userRepository;
    /**
     * Retrofit endpoints; every method here passes the token as the first argument.
     */
    private final CategoryService categoryService;

    public CategoryRepositoryImpl(UserRepository userRepository, CategoryService categoryService) {
        this.userRepository = userRepository;
        this.categoryService = categoryService;
    }

    @Override
    public Single<Object> createDishCategories(RestaurantDishTypesRequest requestParam) {
        // firstOrError takes the current token and disposes the source; if the source completes
        // empty, the Single fails with NoSuchElementException and no request is sent. Token or
        // network errors skip the mapper and reach the subscriber directly.
        Single<Object> single = userRepository.getToken().firstOrError()
                .flatMap(new Function<String, SingleSource<? extends BaseResponse<CategoryResponse>>>() {
                    @Override
                    public SingleSource<? extends BaseResponse<CategoryResponse>> apply(String s) {
                        // The captured request is posted again on every new subscription, so
                        // resubscribing repeats the create.
                        return categoryService.createDishCategories(s, requestParam);
                    }
                })
                .flatMap(CreateDishCategoriesMapper.INSTANCE);
        return single;
    }

    @Override
    public Single<Object> createToppingCategories(ToppingGroupsRequest requestParam) {
        Single<Object> single = userRepository.getToken().firstOrError()
                .flatMap(new Function<String, SingleSource<? extends BaseResponse<CategoryResponse>>>() {
                    @Override
                    public SingleSource<? extends BaseResponse<CategoryResponse>> apply(String s) {
                        // Same chain as dish creation, but against the topping-group endpoint with
                        // its own request type.
                        return categoryService.createToppingCategories(s, requestParam);
                    }
                })
                .flatMap(CreateToppingCategoriesMapper.INSTANCE);

        return single;
    }

    /**
     * Dish and topping deletion share CategoryRequest; which method is called alone decides
     * the endpoint.
     */
    @Override
    public Single<Object> deleteDishCategory(CategoryRequest requestParam) {
        // Only the service method and mapper differ from the other operations; the token step is
        // shared.
        Single<Object> single = userRepository.getToken().firstOrError()
                .flatMap(new Function<String, SingleSource<? extends BaseResponse<CategoryResponse>>>() {
                    @Override
                    public SingleSource<? extends BaseResponse<CategoryResponse>> apply(String s) {
                        return categoryService.deleteDishCategory(s, requestParam);
                    }
                })
                .flatMap(DeleteDishCategoryMapper.INSTANCE);
        return single;
    }

    @Override
    public Single<Object> deleteToppingCategory(CategoryRequest requestParam) {
        Single<Object> single = userRepository.getToken().firstOrError()
                .flatMap(new Function<String, SingleSource<? extends BaseResponse<CategoryResponse>>>() {
                    @Override
                    public SingleSource<? extends BaseResponse<CategoryResponse>> apply(String s) {
                        return categoryService.deleteToppingCategory(s, requestParam);
                    }
                })
                .flatMap(DeleteToppingCategoryMapper.INSTANCE);
        return single;
    }

    @Override
    public Single<Object> updateDishCategories(RestaurantDishTypesRequest requestParam) {
        Single<Object> single = userRepository.getToken().firstOrError()
                .flatMap(new Function<String, SingleSource<? extends BaseResponse<CategoryResponse>>>() {
                    @Override
                    public SingleSource<? extends BaseResponse<CategoryResponse>> apply(String s) {
                        // Update reuses the creation request type and differs from it only in the
                        // endpoint and mapper.
                        return categoryService.updateDishCategories(s, requestParam);
                    }
                })
                .flatMap(UpdateDishCategoriesMapper.INSTANCE);
        return single;
    }

    @Override
    public Single<Object> updateToppingCategories(ToppingGroupsRequest requestParam) {
        Single<Object> single = userRepository.getToken().firstOrError()
                .flatMap(new Function<String, SingleSource<? extends BaseResponse<CategoryResponse>>>() {
                    @Override
                    public SingleSource<? extends BaseResponse<CategoryResponse>> apply(String s) {
                        return categoryService.updateToppingCategories(s, requestParam);
                    }
                })
                .flatMap(UpdateToppingCategoriesMapper.INSTANCE);
        return single;
    }
}
