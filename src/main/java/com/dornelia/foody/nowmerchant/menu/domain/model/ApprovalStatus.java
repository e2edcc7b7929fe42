/*
 * Gson-mapped, read-only view of a menu item's approval state as it arrives in JSON. It holds
 * whether a price can be changed directly, a period and a maximum count for such changes, and,
 * when a change is pending, which action was requested, when, and with what proposed data. The
 * nested PendingInfo holds the pending request and points to a PendingData with the proposed name,
 * group, price, description and picture. No setters exist, so values arrive only through Gson
 * filling fields by key, and fields missing from the JSON keep Java defaults (false, 0, null).
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

import com.google.gson.annotations.SerializedName;

public final class ApprovalStatus {

    @SerializedName("is_direct_update_price")
    private boolean isDirectUpdatePrice;

    /**
     * The JSON key update_direct_period, not the field name, decides the mapping, so renaming the
     * field is harmless but the key string must match the JSON.
     */
    @SerializedName("update_direct_period")
    private int updatePricePeriod;

    @SerializedName("is_pending")
    private boolean isPending;

    @SerializedName("pending_info")
    private PendingInfo pendingInfo;

    @SerializedName("max_update_direct_times")
    private int maxUpdatePriceTimes;

    public final boolean isDirectUpdatePrice() {
        return isDirectUpdatePrice;
    }

    public final int getUpdatePricePeriod() {
        return updatePricePeriod;
    }

    public final boolean isPending() {
        return isPending;
    }

    /**
     * Null when the JSON has no pending_info object, so check isPending or null before reading
     * nested data.
     */
    public final PendingInfo getPendingInfo() {
        return pendingInfo;
    }

    public final int getMaxUpdatePriceTimes() {
        return maxUpdatePriceTimes;
    }

    public static final class PendingInfo {

        @SerializedName("pending_action")
        private byte pendingAction;

        @SerializedName("request_time")
        private long requestTime;

        @SerializedName("pending_data")
        private PendingData pendingData;

        public final byte getPendingAction() {
            return pendingAction;
        }

        public final long getRequestTime() {
            return requestTime;
        }

        public final PendingData getPendingData() {
            return pendingData;
        }
    }

    public static final class PendingData {

        @SerializedName("name")
        private String name;

        @SerializedName("group_name")
        private String groupName;

        @SerializedName("price")
        private double price;

        @SerializedName("description")
        private String description;

        @SerializedName("picture_id")
        private int pictureId;

        @SerializedName("group_id")
        private int groupId;


        public final String getName() {
            return name;
        }

        public final String getGroupName() {
            return groupName;
        }

        public final double getPrice() {
            return price;
        }

        public final String getDescription() {
            return description;
        }

        public final int getPictureId() {
            return pictureId;
        }

        public final int getGroupId() {
            return groupId;
        }
    }
}
