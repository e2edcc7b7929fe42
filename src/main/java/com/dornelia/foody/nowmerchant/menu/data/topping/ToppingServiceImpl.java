package com.dornelia.foody.nowmerchant.menu.data.topping;

import okhttp3.Request;
import java.util.HashMap;
import java.util.Locale;

import unnamed.ApiHelper;
import unnamed.BaseResponse;
import unnamed.JsonSerializer;

public class ToppingServiceImpl implements ToppingService {
    /**
     * Every endpoint below is built once at class load from this domain, so changing it moves all
     * of them. Locale.US keeps the formatted URL independent of the device locale.
     */
    private static final String DOMAIN = "https://api.example";
    private static final String GET_TOPPING = String.format(
            Locale.US,
            "%s/api/topping/get_by_restaurant_id",
            DOMAIN
    );

    private static final String GET_TOPPING_GROUP = String.format(
            Locale.US,
            "%s/api/topping_group/get_by_restaurant_id",
            DOMAIN
    );

    private static final String CREATE_TOPPING = String.format(
            Locale.US,
            "%s/api/topping/create",
            DOMAIN
    );

    private static final String UPDATE_TOPPING = String.format(
            Locale.US,
            "%s/api/topping/update",
            DOMAIN
    );

    private static final String UPDATE_TOPPING_STATUS = String.format(
            Locale.US,
            "%s/api/topping/set_status",
            DOMAIN
    );

    private static final String DELETE_TOPPING = String.format(
            Locale.US,
            "%s/api/topping/delete",
            DOMAIN
    );

    private static final String GET_DETAIL_TOPPING = String.format(
            Locale.US,
            "%s/api/topping/get_detail",
            DOMAIN
    );

    @Override
    public BaseResponse createTopping(String token, CreateUpdateToppingParams param) {
        // Writes go as POST with the params serialized to JSON under their JsonKey names. The
        // class passed to execute decides which response type callers may cast to.
        Request.Builder post = ApiHelper.buildPostRequest(CREATE_TOPPING, JsonSerializer.INSTANCE.toJson(param));
        return ApiHelper.execute(CreateUpdateToppingResponse.class, post, token);
    }

    @Override
    public BaseResponse updateTopping(String token, CreateUpdateToppingParams param) {
        Request.Builder post = ApiHelper.buildPostRequest(UPDATE_TOPPING, JsonSerializer.INSTANCE.toJson(param));
        return ApiHelper.execute(CreateUpdateToppingResponse.class, post, token);
    }

    @Override
    public BaseResponse updateToppingStatus(String token, ToppingUpdateStatusParam param) {
        Request.Builder post = ApiHelper.buildPostRequest(UPDATE_TOPPING_STATUS, JsonSerializer.INSTANCE.toJson(param));
        // Parsed only as BaseResponse, which matches the repository passing it through uncast.
        return ApiHelper.execute(BaseResponse.class, post, token);
    }

    @Override
    public BaseResponse deleteTopping(String token, DeleteToppingParam param) {
        Request.Builder post = ApiHelper.buildPostRequest(DELETE_TOPPING, JsonSerializer.INSTANCE.toJson(param));
        // Parsed as CreateUpdateToppingResponse because the repository casts delete results to
        // that type.
        return ApiHelper.execute(CreateUpdateToppingResponse.class, post, token);
    }

    @Override
    public BaseResponse getToppings(String token, ToppingListParam param) {
        return ApiHelper.execute(ToppingListResponse.class,
                ApiHelper.buildGetRequest(GET_TOPPING, ApiHelper.toQueryMap(param)), token);
    }

    @Override
    public BaseResponse getToppingDetail(String token, long toppingId) {
        // Reads go as GET. Ids become query strings by concatenation, so 42 is sent as "42".
        HashMap<String,String> params = new HashMap<>();
        params.put("topping_id",toppingId+"");
        return ApiHelper.execute(ToppingDetailResponse.class,
                ApiHelper.buildGetRequest(GET_DETAIL_TOPPING, params), token);
    }

    @Override
    public BaseResponse getToppingGroup(String token, long resId) {
        HashMap<String,String> params = new HashMap<>();
        params.put("restaurant_id",resId+"");
        return ApiHelper.execute(ToppingGroupResponse.class,
                ApiHelper.buildGetRequest(GET_TOPPING_GROUP, params), token);
    }
}
