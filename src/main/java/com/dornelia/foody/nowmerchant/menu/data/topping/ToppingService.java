/*
 * Defines the topping HTTP operations as synchronous calls that take a session token and a request
 * object, together with the Gson-mapped request and response classes they use. Request fields
 * carry SerializedName so they serialize to the server's snake_case keys. Response classes extend
 * ErrorResponse and hold their payload in an inner Reply read from the "reply" key. The repository
 * casts a successful result to whichever response class the implementation chose to parse.
 */
package com.dornelia.foody.nowmerchant.menu.data.topping;

import unnamed.ErrorResponse;
import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory;
import unnamed.ToppingItem;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Each call returns a ErrorResponse whose concrete class is fixed by the implementation. Callers
 * check isSuccess before casting to the matching response type.
 */
public interface ToppingService {

    ErrorResponse createTopping(String token, CreateUpdateToppingParams param);

    ErrorResponse updateTopping(String token, CreateUpdateToppingParams param);

    ErrorResponse updateToppingStatus(String token, ToppingUpdateStatusParam param);

    ErrorResponse deleteTopping(String token, DeleteToppingParam param);

    ErrorResponse getToppings(String token, ToppingListParam param);

    ErrorResponse getToppingDetail(String token,long toppingId);

    ErrorResponse getToppingGroup(String token, long restaurantID);

    /**
     * Holds only the restaurant id; the implementation turns it into GET query parameters rather
     * than a JSON body.
     */
    class ToppingListParam {
        @SerializedName("restaurant_id")
        private long mResId;

        public ToppingListParam(long resId) {
            this.mResId = resId;
        }
    }

    /**
     * Serialized as restaurant_id and topping_id in the delete POST body.
     */
    class DeleteToppingParam {
        public DeleteToppingParam(long restaurantId, long id) {
            this.mRestaurantId = restaurantId;
            mToppingId = id;
        }

        @SerializedName("restaurant_id")
        private long mRestaurantId;

        @SerializedName("topping_id")
        private long mToppingId;

    }

    class CreateUpdateToppingParams {
        public CreateUpdateToppingParams(long restaurantId, Long id, long toppingGroupId, String name, double price,boolean isSaveAll) {
            this.mRestaurantId = restaurantId;
            this.mId = id;
            this.mToppingGroupId = toppingGroupId;
            this.mName = name;
            this.mPrice = price;
            this.mIsSaveAll = isSaveAll;
        }

        @SerializedName("restaurant_id")
        private long mRestaurantId;

        /**
         * Boxed Long, unlike the other ids, so it can be null; the Builder leaves it null unless
         * id is called.
         */
        @SerializedName("topping_id")
        private Long mId;

        @SerializedName("topping_group_id")
        private long mToppingGroupId;

        @SerializedName("name")
        private String mName;

        @SerializedName("price")
        private double mPrice;

        @SerializedName("is_save_all")
        private boolean mIsSaveAll;

        /**
         * Each setter stores one value and returns this for chaining, and build passes them in
         * constructor order. Fields never set keep Java defaults, e.g. a Builder with only name
         * set builds ids of 0, a null topping id, price 0.0 and isSaveAll false.
         */
        public static class Builder {
            private long mRestaurantId;

            private Long mId;

            private long mToppingGroupId;

            private String mName;

            private double mPrice;

            private boolean mIsSaveAll;

            public Builder() {
            }

            public Builder restaurantId(long restaurantId) {
                this.mRestaurantId = restaurantId;
                return this;
            }

            public Builder id(Long id) {
                this.mId = id;
                return this;
            }

            public Builder toppingGroupId(long toppingGroupId) {
                this.mToppingGroupId = toppingGroupId;
                return this;
            }

            public Builder name(String name) {
                this.mName = name;
                return this;
            }

            public Builder price(double price) {
                this.mPrice = price;
                return this;
            }

            public Builder isSaveAll(boolean isSaveAll) {
                this.mIsSaveAll = isSaveAll;
                return this;
            }

            public CreateUpdateToppingParams build() {
                return new CreateUpdateToppingParams(mRestaurantId, mId, mToppingGroupId, mName, mPrice,mIsSaveAll);
            }
        }

    }

    class CreateUpdateToppingResponse extends ErrorResponse {

        @SerializedName("reply")
        private Reply mReply;

        public long getToppingId() {
            // Returns 0 when the response had no reply object, so a 0 id can mean either a missing
            // reply or a server-sent 0.
            return mReply != null ? mReply.toppingId : 0L;
        }

        /**
         * False both when the reply is missing and when is_pending is false or absent.
         */
        public boolean isPending() {
            return mReply != null && mReply.mIsPending;
        }

        public class Reply {

            @SerializedName("topping_id")
            private long toppingId;

            @SerializedName("is_pending")
            private boolean mIsPending;
        }
    }

    class ToppingListResponse extends ErrorResponse {

        @SerializedName("reply")
        private Reply mReply;

        public ArrayList<ToppingItem> getToppings() {
            // A missing reply yields a fresh empty list, but a reply without a toppings key
            // returns its null mList as is.
            return mReply != null ? mReply.mList : new ArrayList<ToppingItem>();
        }

        public class Reply {
            @SerializedName("toppings")
            public ArrayList<ToppingItem> mList;
        }
    }

    class ToppingGroupResponse extends ErrorResponse {

        @SerializedName("reply")
        private Reply mReply;

        public ArrayList<MenuCategory> getToppingGroups() {
            // Returns the reply's own list, so changes made by callers affect this response.
            return mReply.mList;
        }

        public class Reply {
            @SerializedName("topping_groups")
            public ArrayList<MenuCategory> mList;
        }
    }

    class ToppingDetailResponse extends ErrorResponse {

        @SerializedName("reply")
        private Reply mReply;

        public ToppingItem getTopping() {
            // Null when no reply was parsed; otherwise whatever topping the reply held, which may
            // itself be null.
            if(mReply == null) return null;
            return mReply.topping;
        }

        public class Reply {
            @SerializedName("topping")
            public ToppingItem topping;
        }
    }

    /**
     * One restaurant id with a list of per-topping status entries, serialized as the set_status
     * POST body.
     */
    class ToppingUpdateStatusParam {
        @SerializedName("restaurant_id")
        private long restaurantId;

        @SerializedName("toppings")
        private ArrayList<ToppingUpdateStatus> toppings;

        @SerializedName("is_save_all")
        private boolean isSaveAll;

        public ToppingUpdateStatusParam(long restaurantId, ArrayList<ToppingUpdateStatus> toppingUpdateStatuses, boolean isSaveAll) {
            this.restaurantId = restaurantId;
            // Keeps the caller's list reference, so edits to that list before serialization show
            // up in the request.
            this.toppings = toppingUpdateStatuses;
            this.isSaveAll = isSaveAll;
        }
    }

    /**
     * One entry in a status batch; from_time and to_time are boxed Longs so they can be null, and
     * Gson writes the byte status as a JSON number.
     */
    class ToppingUpdateStatus {
        @SerializedName("topping_id")
        private long mId;

        @SerializedName("status")
        private byte mStatus;

        @SerializedName("from_time")
        private Long mFrom;

        @SerializedName("to_time")
        private Long mTo;

        public long getId() {
            return mId;
        }

        public void setId(long id) {
            mId = id;
        }

        public byte getStatus() {
            return mStatus;
        }

        public void setStatus(byte status) {
            mStatus = status;
        }

        public Long getFrom() {
            return mFrom;
        }

        public void setFrom(Long from) {
            mFrom = from;
        }

        public Long getTo() {
            return mTo;
        }

        public void setTo(Long to) {
            mTo = to;
        }
    }
}
