/*
 * Implements ToppingService over HTTP with the ApiRequests2 helpers: writes are POSTs with a Gson
 * JSON body and reads are GETs with string query parameters. Every call hands the token to
 * callRequest along with the response class to parse into. URLs are built once, at class load,
 * from a shared base. Each method returns whatever callRequest returns, so success and failure are
 * both reported through that ErrorResponse.
 */
package com.dornelia.foody.nowmerchant.menu.data.topping;

import unnamed.ErrorResponse;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Request;
import unnamed.ApiRequests2;
import unnamed.JsonUtils;

public class ToppingServiceImpl implements ToppingService {
    /**
     * Every endpoint constant below is this base followed by a path, formatted with Locale.US so
     * the result does not depend on the device locale.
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
    public ErrorResponse createTopping(String token, CreateUpdateToppingParams param) {
        // Writes go as POST with the params serialized to JSON under their SerializedName names. The
        // class passed to callRequest decides which response type callers may cast to.
        Request.Builder post = ApiRequests2.buildPostRequest(CREATE_TOPPING, JsonUtils.INSTANCE.getGson().toJson(param));
        return ApiRequests2.callRequest(CreateUpdateToppingResponse.class, post, token);
    }

    @Override
    public ErrorResponse updateTopping(String token, CreateUpdateToppingParams param) {
        Request.Builder post = ApiRequests2.buildPostRequest(UPDATE_TOPPING, JsonUtils.INSTANCE.getGson().toJson(param));
        return ApiRequests2.callRequest(CreateUpdateToppingResponse.class, post, token);
    }

    @Override
    public ErrorResponse updateToppingStatus(String token, ToppingUpdateStatusParam param) {
        Request.Builder post = ApiRequests2.buildPostRequest(UPDATE_TOPPING_STATUS, JsonUtils.INSTANCE.getGson().toJson(param));
        // Parsed only as ErrorResponse, which matches the repository passing it through uncast.
        return ApiRequests2.callRequest(ErrorResponse.class, post, token);
    }

    @Override
    public ErrorResponse deleteTopping(String token, DeleteToppingParam param) {
        Request.Builder post = ApiRequests2.buildPostRequest(DELETE_TOPPING, JsonUtils.INSTANCE.getGson().toJson(param));
        // Delete replies are parsed as CreateUpdateToppingResponse, the class the repository casts
        // them to.
        return ApiRequests2.callRequest(CreateUpdateToppingResponse.class, post, token);
    }

    @Override
    public ErrorResponse getToppings(String token, ToppingListParam param) {
        // Unlike the detail and group reads, the query map here comes from convertToStringMap on
        // the param object instead of being built by hand.
        return ApiRequests2.callRequest(ToppingListResponse.class,
                ApiRequests2.buildGetRequest(GET_TOPPING, ApiRequests2.convertToStringMap(param)), token);
    }

    @Override
    public ErrorResponse getToppingDetail(String token, long toppingId) {
        HashMap<String,String> params = new HashMap<>();
        // The id is sent as its decimal string, e.g. 42 becomes "42".
        params.put("topping_id",toppingId+"");
        return ApiRequests2.callRequest(ToppingDetailResponse.class,
                ApiRequests2.buildGetRequest(GET_DETAIL_TOPPING, params), token);
    }

    @Override
    public ErrorResponse getToppingGroup(String token, long resId) {
        HashMap<String,String> params = new HashMap<>();
        // Same pattern as the detail read, keyed by restaurant_id and parsed as
        // ToppingGroupResponse so the repository can call getToppingGroups.
        params.put("restaurant_id",resId+"");
        return ApiRequests2.callRequest(ToppingGroupResponse.class,
                ApiRequests2.buildGetRequest(GET_TOPPING_GROUP, params), token);
    }
}
