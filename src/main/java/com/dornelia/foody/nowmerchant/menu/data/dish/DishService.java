/*
 * Declares the synchronous dish API that DishServiceImpl implements and DishRepositoryImpl wraps,
 * along with the Gson request and response classes it uses. Every method takes the session string
 * first and returns a plain ErrorResponse. The caller tells success by isSuccess and then casts to
 * the response subclass the implementation parsed. Most response classes hold a nested Reply under
 * the JSON key reply, and several expose getters that fall back to 0, false, an empty list or null
 * when reply is missing. Request classes are plain field holders whose SerializedName keys become
 * the JSON or query field names.
 */
package com.dornelia.foody.nowmerchant.menu.data.dish;


import unnamed.ErrorResponse;
import com.google.gson.annotations.SerializedName;
import unnamed.ItemAvailabilityRequest;
import unnamed.TimeRangesResponse;
import com.dornelia.foody.nowmerchant.menu.domain.model.DishItem;
import unnamed.MenuPeriod;
import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory;
import unnamed.DishSchedule;

import java.util.ArrayList;
import java.util.List;

import unnamed.DishAvailabilityRequest;
import unnamed.DishOrderRequest;


public interface DishService {

    /**
     * Gson fills mReply from reply and mList from reply.dish_types; getDishTypes returns that list
     * as stored.
     */
    class DishTypeResponse extends ErrorResponse {
        @SerializedName("reply")
        public Reply mReply;

        public List<MenuCategory> getDishTypes() {
            return mReply.mList;
        }

        public class Reply {
            @SerializedName("dish_types")
            public List<MenuCategory> mList;
        }
    }

    class DishListResponse extends ErrorResponse {

        @SerializedName("reply")
        public Reply mReply;

        /**
         * Falls back to a fresh empty list when reply or dishes is absent; that list is not
         * stored, so adding to it leaves the response unchanged.
         */
        public ArrayList<DishItem> getDishes() {
            if (mReply != null && mReply.mDishes != null) {
                return mReply.mDishes;
            }
            return new ArrayList<>();
        }

        public class Reply {
            @SerializedName("dishes")
            public ArrayList<DishItem> mDishes;
        }
    }

    /**
     * Shared by the create, update and delete replies and by both custom price calls, since
     * DishServiceImpl parses all five into this class.
     */
    class CreateUpdateDishResponse extends ErrorResponse {
        @SerializedName("reply")
        public Reply mReply;

        /**
         * Yields 0 both when reply is absent and when reply lacks dish_id, since the primitive
         * field defaults to 0.
         */
        public long getDishId() {
            return mReply != null ? mReply.dishId : 0;
        }

        public boolean isPending() {
            return mReply != null && mReply.mIsPending;
        }

        /**
         * Gson sets these private fields by reflection; the outer getters are the only way they
         * are read.
         */
        public class Reply {
            @SerializedName("dish_id")
            private long dishId;
            @SerializedName("is_pending")
            private boolean mIsPending;
        }
    }

    class UploadPictureResponse extends ErrorResponse {
        @SerializedName("reply")
        public Reply mReply;

        public int getPictureId() {
            return mReply != null ? mReply.mPictureId : 0;
        }

        public class Reply {
            @SerializedName("picture_id")
            private int mPictureId;
        }
    }

    class GetDishDetailResponse extends ErrorResponse {
        @SerializedName("reply")
        public Reply mReply;

        public TimeRangesResponse getDish() {
            if (mReply != null) {
                return mReply.dish;
            }

            return null;
        }

        public class Reply {
            @SerializedName("dish")
            public TimeRangesResponse dish;
        }
    }

    class GetHolidayPriceResponse extends ErrorResponse {
        /**
         * Gson maps the reply object straight onto MenuPeriod; the field stays null if the key is
         * absent.
         */
        @SerializedName("reply")
        public MenuPeriod reply;

        /**
         * Here the MenuPeriod object sits directly under reply, with no nested Reply class.
         */
        public MenuPeriod getReply() {
            return reply;
        }
    }

    /**
     * Sent as a GET query through ApiRequests2.convertToStringMap rather than as a JSON body.
     */
    class DishListParam {
        @SerializedName("restaurant_id")
        private long mResId;

        public DishListParam(long resId) {
            this.mResId = resId;
        }
    }

    class GetDishDetailParams {
        @SerializedName("dish_id")
        private long mDishId;

        public GetDishDetailParams(long dishId) {
            this.mDishId = dishId;
        }
    }

    /**
     * Carries the image as a base64 string inside the JSON body, which makes the body about a
     * third larger than the raw picture bytes.
     */
    class UploadPictureParams {
        @SerializedName("restaurant_id")
        private long mRestaurantId;
        @SerializedName("image_base_64")
        private String mBase64;

        public UploadPictureParams(long mRestaurantId, String mBase64) {
            this.mRestaurantId = mRestaurantId;
            this.mBase64 = mBase64;
        }
    }

    /**
     * Used for both create and update; the boxed mId and mPictureId can be null, while the
     * primitive fields always carry a value such as 0 or false.
     */
    class CreateUpdateDishParams {
        @SerializedName("restaurant_id")
        private long mRestaurantId;
        @SerializedName("dish_id")
        private Long mId;
        @SerializedName("name")
        private String mName;
        @SerializedName("dish_type_id")
        private int mTypeId;
        @SerializedName("description")
        private String mDescription;
        @SerializedName("price")
        private double mPrice;
        @SerializedName("picture_id")
        private Integer mPictureId;
        @SerializedName("is_save_all")
        private boolean mIsSaveAll;

        public CreateUpdateDishParams(long restaurantId, Long id, String name, int typeId,
                               String description, double price, Integer picId, boolean isSaveAll) {
            this.mRestaurantId = restaurantId;
            this.mId = id;
            this.mName = name;
            this.mTypeId = typeId;
            this.mDescription = description;
            this.mPrice = price;
            this.mPictureId = picId;
            this.mIsSaveAll = isSaveAll;
        }
    }

    /**
     * One status change for one dish; the boxed from and to times may be null, and Gson writes
     * mStatus as a plain number.
     */
    class DishUpdateStatus {
        @SerializedName("dish_id")
        private long mDishId;
        @SerializedName("from_time")
        private Long mStartTime;
        @SerializedName("to_time")
        private Long mEndTime;
        @SerializedName("status")
        private byte mStatus;

        public DishUpdateStatus(long id, Long startTime, Long stopTime, byte status) {
            this.mDishId = id;
            this.mStartTime = startTime;
            this.mEndTime = stopTime;
            this.mStatus = status;
        }
    }

    /**
     * Groups the status changes for one restaurant into the set_status POST body.
     */
    class CreateOutOfServiceDishParams {
        @SerializedName("restaurant_id")
        private long mResId;
        @SerializedName("is_save_all")
        private boolean mIsSaveAll;
        @SerializedName("dishes")
        private List<DishUpdateStatus> mDishes;

        public CreateOutOfServiceDishParams(long resId, boolean isSaveAll, List<DishUpdateStatus> dishes) {
            this.mResId = resId;
            this.mIsSaveAll = isSaveAll;
            this.mDishes = dishes;
        }
    }

    /**
     * POSTed as JSON to the delete endpoint with both ids.
     */
    class DeleteDishParam {
        @SerializedName("restaurant_id")
        private long mRestaurantId;
        @SerializedName("dish_id")
        private long mDishId;

        public DeleteDishParam(long restaurantId, long dishId) {
            mRestaurantId = restaurantId;
            mDishId = dishId;
        }
    }

    /**
     * Each call returns the parsed response typed as ErrorResponse; DishRepositoryImpl checks
     * isSuccess before casting it.
     */
    ErrorResponse getRestaurantDish(String session, DishListParam params);

    ErrorResponse createDish(String session, CreateUpdateDishParams params);

    ErrorResponse updateDish(String session, CreateUpdateDishParams params);

    ErrorResponse getDishDetail(String session, GetDishDetailParams params);

    ErrorResponse uploadPicture(String session, UploadPictureParams params);

    /**
     * Takes the raw restaurant id, which the implementation itself puts into a restaurant_id GET
     * parameter.
     */
    ErrorResponse getDishType(String session, long restaurantId);

    ErrorResponse createOutOfServiceDish(String session, CreateOutOfServiceDishParams params);

    ErrorResponse deleteDish(String session, DeleteDishParam params);

    ErrorResponse getHolidayPrice(String session, long restaurantId);

    ErrorResponse updateHolidayPrice(String session, DishSchedule holidayPrice);

    ErrorResponse createHolidayPrice(String session, ItemAvailabilityRequest holidayPrice);

    ErrorResponse bulkDelete(String session, DishOrderRequest params);

    ErrorResponse setDishAvailabilityConfig(String session, DishAvailabilityRequest params);
}
