/*
 * Implements DishService by turning each call into one okhttp3 Request.Builder aimed at a fixed
 * endpoint. It hands that builder and the session to ApiRequests2.callRequest, together with the
 * class the reply should be parsed into. The endpoint strings are built once from DOMAIN when the
 * class loads and never change, so these constants are the only state the methods share.
 */
package com.dornelia.foody.nowmerchant.menu.data.dish;

import unnamed.ErrorResponse;
import unnamed.ItemAvailabilityRequest;
import unnamed.DishSchedule;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Request;
import unnamed.ApiRequests2;
import unnamed.DishAffectedResponse;
import unnamed.DishAvailabilityRequest;
import unnamed.DishOrderRequest;
import unnamed.JsonUtils;

/**
 * GET calls pass a parameter map or an id appended to the URL. POST calls send the param object as
 * JSON from JsonUtils.gson. The class passed to callRequest must match the cast in
 * DishRepositoryImpl.
 */
public class DishServiceImpl implements DishService {

    /**
     * Every endpoint below is formatted from this base, so changing it moves all of them at once.
     */
    private final static String DOMAIN = "https://menu-api.example";

    private final static String GET_DISH =
            String.format(Locale.US, "%s/api/dish/get_by_restaurant_id", DOMAIN);
    private final static String GET_DISH_TYPE =
            String.format(Locale.US, "%s/api/dish_type/get_by_restaurant_id", DOMAIN);
    private final static String CREATE_DISH =
            String.format(Locale.US, "%s/api/dish/create", DOMAIN);
    private final static String CREATE_OUT_OF_SERVICE_DISH =
            String.format(Locale.US, "%s/api/dish/set_status", DOMAIN);
    private final static String GET_DISH_DETAIL =
            String.format(Locale.US, "%s/api/dish/get_detail", DOMAIN);
    private final static String UPDATE_DISH =
            String.format(Locale.US, "%s/api/dish/update", DOMAIN);
    private final static String UPLOAD_PICTURE =
            String.format(Locale.US, "%s/api/dish/upload_picture", DOMAIN);
    private final static String DELETE_DISH =
            String.format(Locale.US, "%s/api/dish/delete", DOMAIN);
    private final static String BULK_DELETE_DISH =
            String.format(Locale.US, "%s/api/dish/bulk_delete", DOMAIN);
    private final static String SET_DISH_AVAILABILITY =
            String.format(Locale.US, "%s/api/dish/set_availability", DOMAIN);

    /**
     * Ends in ?restaurant_id= so getHolidayPrice only appends the id; for id 42 the final URL ends
     * in ?restaurant_id=42.
     */
    private final static String GET_HOLIDAY_PRICE =
            String.format(Locale.US, "%s/api/dish/get_custom_prices?restaurant_id=", DOMAIN);
    private final static String CREATE_HOLIDAY_PRICE =
            String.format(Locale.US, "%s/api/dish/create_custom_prices", DOMAIN);
    private final static String UPDATE_HOLIDAY_PRICE =
            String.format(Locale.US, "%s/api/dish/update_custom_prices", DOMAIN);

    @Override
    public ErrorResponse getRestaurantDish(String session, DishListParam params) {
        Request.Builder request = ApiRequests2.buildGetRequest(GET_DISH, ApiRequests2.convertToStringMap(params));
        return ApiRequests2.callRequest(DishListResponse.class, request, session);
    }

    @Override
    public ErrorResponse createDish(String session, CreateUpdateDishParams params) {
        // Gson writes the params under their SerializedName keys, so restaurant_id, dish_id, name
        // and the rest reach the body under those names.
        Request.Builder request = ApiRequests2.buildPostRequest(CREATE_DISH, JsonUtils.INSTANCE.getGson().toJson(params));
        return ApiRequests2.callRequest(CreateUpdateDishResponse.class, request, session);
    }

    @Override
    public ErrorResponse updateDish(String session, CreateUpdateDishParams params) {
        Request.Builder request = ApiRequests2.buildPostRequest(UPDATE_DISH, JsonUtils.INSTANCE.getGson().toJson(params));
        // Parsed into the same class as createDish, so the repository treats create and update
        // replies alike.
        return ApiRequests2.callRequest(CreateUpdateDishResponse.class, request, session);
    }

    @Override
    public ErrorResponse getDishDetail(String session, GetDishDetailParams params) {
        Request.Builder request = ApiRequests2.buildGetRequest(GET_DISH_DETAIL, ApiRequests2.convertToStringMap(params));
        // GetDishDetailResponse keeps the dish under reply.dish; the repository emits only that
        // part.
        return ApiRequests2.callRequest(GetDishDetailResponse.class, request, session);
    }

    @Override
    public ErrorResponse uploadPicture(String session, UploadPictureParams params) {
        Request.Builder request = ApiRequests2.buildPostRequest(UPLOAD_PICTURE, JsonUtils.INSTANCE.getGson().toJson(params));
        // The base64 image travels inside this JSON body.
        return ApiRequests2.callRequest(UploadPictureResponse.class, request, session);
    }

    @Override
    public ErrorResponse getDishType(String session, long restaurantId) {
        Map<String, String> param = new HashMap<>();
        // restaurantId + "" gives the plain decimal text, so 1024 becomes "1024" with no grouping
        // separators.
        param.put("restaurant_id", restaurantId + "");
        Request.Builder request = ApiRequests2.buildGetRequest(GET_DISH_TYPE, param);
        // DishTypeResponse must match the cast in getDishTypeResult.
        return ApiRequests2.callRequest(DishTypeResponse.class, request, session);
    }

    @Override
    public ErrorResponse createOutOfServiceDish(String session, CreateOutOfServiceDishParams params) {
        Request.Builder request = ApiRequests2.buildPostRequest(CREATE_OUT_OF_SERVICE_DISH, JsonUtils.INSTANCE.getGson().toJson(params));
        // Parsed as DishAffectedResponse; the repository passes on how many dishes changed.
        return ApiRequests2.callRequest(DishAffectedResponse.class, request, session);
    }

    @Override
    public ErrorResponse deleteDish(String session, DeleteDishParam params) {
        Request.Builder request = ApiRequests2.buildPostRequest(DELETE_DISH, JsonUtils.INSTANCE.getGson().toJson(params));
        // Delete replies reuse CreateUpdateDishResponse, which matches the cast in
        // deleteDishResult.
        return ApiRequests2.callRequest(CreateUpdateDishResponse.class, request, session);
    }

    @Override
    public ErrorResponse getHolidayPrice(String session, long restaurantId) {
        // Built with newRequestBuilder from the full URL with the id appended, instead of through
        // a parameter map.
        Request.Builder request = ApiRequests2.newRequestBuilder(GET_HOLIDAY_PRICE + restaurantId);
        return ApiRequests2.callRequest(GetHolidayPriceResponse.class, request, session);
    }

    @Override
    public ErrorResponse updateHolidayPrice(String session, DishSchedule holidayPrice) {
        Request.Builder request = ApiRequests2.buildPostRequest(UPDATE_HOLIDAY_PRICE, JsonUtils.INSTANCE.getGson().toJson(holidayPrice));
        // Parsed as CreateUpdateDishResponse, but the repository only uses the result as a plain
        // ErrorResponse, so no cast there depends on this class.
        return (ApiRequests2.callRequest(CreateUpdateDishResponse.class, request, session));
    }

    @Override
    public ErrorResponse createHolidayPrice(String session, ItemAvailabilityRequest holidayPrice) {
        Request.Builder request = ApiRequests2.buildPostRequest(CREATE_HOLIDAY_PRICE, JsonUtils.INSTANCE.getGson().toJson(holidayPrice));
        // Same parse class as updateHolidayPrice; the caller only reads isSuccess and the base
        // fields.
        return ApiRequests2.callRequest(CreateUpdateDishResponse.class, request, session);
    }

    @Override
    public ErrorResponse bulkDelete(String session, DishOrderRequest params) {
        Request.Builder request = ApiRequests2.buildPostRequest(BULK_DELETE_DISH, JsonUtils.INSTANCE.getGson().toJson(params));
        // Must stay DishAffectedResponse, since the repository's affectedCount casts to it to read
        // the count.
        return ApiRequests2.callRequest(DishAffectedResponse.class, request, session);
    }

    @Override
    public ErrorResponse setDishAvailabilityConfig(String session, DishAvailabilityRequest params) {
        Request.Builder request = ApiRequests2.buildPostRequest(SET_DISH_AVAILABILITY, JsonUtils.INSTANCE.getGson().toJson(params));
        // Parsed as the base ErrorResponse because only the success flag is used.
        return ApiRequests2.callRequest(ErrorResponse.class, request, session);
    }
}
