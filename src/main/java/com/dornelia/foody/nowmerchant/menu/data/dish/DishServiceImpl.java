package com.dornelia.foody.nowmerchant.menu.data.dish;

import com.dornelia.foody.nowmerchant.menu.domain.model.CreateHolidayPrice;
import com.dornelia.foody.nowmerchant.menu.domain.model.UpdateHolidayPrice;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.JsonMapper;
import okhttp3.Response;
import unnamed.w86;

/**
 * GET calls pass a parameter map or an id appended to the URL. POST calls send the param object as
 * JSON from JsonMapper.mapper. The class passed to execute must match the cast in
 * DishRepositoryImpl.
 */
public class DishServiceImpl implements DishService {

    private final static String DOMAIN = "https://menu-api.example";

    /**
     * The URLs are built once at class load; Locale.US keeps the formatting the same whatever the
     * device locale.
     */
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

    /**
     * Ends with restaurant_id= so that getHolidayPrice can append the id directly. For example, id
     * 42 gives .../get_custom_prices?restaurant_id=42.
     */
    private final static String GET_HOLIDAY_PRICE =
            String.format(Locale.US, "%s/api/dish/get_custom_prices?restaurant_id=", DOMAIN);
    private final static String CREATE_HOLIDAY_PRICE =
            String.format(Locale.US, "%s/api/dish/create_custom_prices", DOMAIN);
    private final static String UPDATE_HOLIDAY_PRICE =
            String.format(Locale.US, "%s/api/dish/update_custom_prices", DOMAIN);

    @Override
    public Response getRestaurantDish(String session, DishListParam params) {
        w86.a request = ApiClient.get(GET_DISH, ApiClient.toParams(params));
        return ApiClient.execute(DishListResponse.class, request, session);
    }

    @Override
    public Response createDish(String session, CreateUpdateDishParams params) {
        w86.a request = ApiClient.post(CREATE_DISH, JsonMapper.mapper.toJson(params));
        return ApiClient.execute(CreateUpdateDishResponse.class, request, session);
    }

    @Override
    public Response updateDish(String session, CreateUpdateDishParams params) {
        w86.a request = ApiClient.post(UPDATE_DISH, JsonMapper.mapper.toJson(params));
        return ApiClient.execute(CreateUpdateDishResponse.class, request, session);
    }

    @Override
    public Response getDishDetail(String session, GetDishDetailParams params) {
        w86.a request = ApiClient.get(GET_DISH_DETAIL, ApiClient.toParams(params));
        return ApiClient.execute(GetDishDetailResponse.class, request, session);
    }

    @Override
    public Response uploadPicture(String session, UploadPictureParams params) {
        w86.a request = ApiClient.post(UPLOAD_PICTURE, JsonMapper.mapper.toJson(params));
        return ApiClient.execute(UploadPictureResponse.class, request, session);
    }

    @Override
    public Response getDishType(String session, long restaurantId) {
        Map<String, String> param = new HashMap<>();
        // The map takes strings, so the id is turned into text: 42 becomes "42".
        param.put("restaurant_id", restaurantId + "");
        w86.a request = ApiClient.get(GET_DISH_TYPE, param);
        return ApiClient.execute(DishTypeResponse.class, request, session);
    }

    @Override
    public Response createOutOfServiceDish(String session, CreateOutOfServiceDishParams params) {
        w86.a request = ApiClient.post(CREATE_OUT_OF_SERVICE_DISH, JsonMapper.mapper.toJson(params));
        // Parsed as the base Response, which is why the repository passes it on uncast.
        return ApiClient.execute(Response.class, request, session);
    }

    @Override
    public Response deleteDish(String session, DeleteDishParam params) {
        w86.a request = ApiClient.post(DELETE_DISH, JsonMapper.mapper.toJson(params));
        // Parsed as CreateUpdateDishResponse because deleteDishResult casts to that type, so both
        // must change together.
        return ApiClient.execute(CreateUpdateDishResponse.class, request, session);
    }

    @Override
    public Response getHolidayPrice(String session, long restaurantId) {
        w86.a request = ApiClient.get(GET_HOLIDAY_PRICE + restaurantId);
        return ApiClient.execute(GetHolidayPriceResponse.class, request, session);
    }

    @Override
    public Response updateHolidayPrice(String session, UpdateHolidayPrice holidayPrice) {
        w86.a request = ApiClient.post(UPDATE_HOLIDAY_PRICE, JsonMapper.mapper.toJson(holidayPrice));
        // The holiday price calls reuse CreateUpdateDishResponse as the parse class, and the
        // repository reads only the base Response from it.
        return (ApiClient.execute(CreateUpdateDishResponse.class, request, session));
    }

    @Override
    public Response createHolidayPrice(String session, CreateHolidayPrice holidayPrice) {
        w86.a request = ApiClient.post(CREATE_HOLIDAY_PRICE, JsonMapper.mapper.toJson(holidayPrice));
        return ApiClient.execute(CreateUpdateDishResponse.class, request, session);
    }
}
