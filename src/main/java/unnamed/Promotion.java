/*
 * Gson model of one promotion, holding its id and name, type, status and discount codes, discount
 * amounts, time strings, quantity, an optional price-slash payload, an optional report of totals
 * and a list of order-amount frames. Getters return the raw fields. The frames and report getters
 * guard against null, so callers get an empty list or a fallback value when the JSON left those
 * parts out.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class Promotion {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("promotion_type")
    private byte promotionType;

    @SerializedName("promotion_status")
    private byte promotionStatus;

    @SerializedName("creator")
    private int creatorId;

    @SerializedName("price_slash")
    private DiscountPayload priceSlash;

    /**
     * Money amounts, like the time fields below, are kept as the strings sent in the JSON; nothing
     * here parses them.
     */
    @SerializedName("min_order_amount")
    private String minOrderAmount;

    @SerializedName("discount_type")
    private byte discountType;

    @SerializedName("discount_value")
    private String discountValue;

    @SerializedName("discount_value_type")
    private byte discountValueType;

    @SerializedName("max_discount_amount")
    private String maxDiscountAmount;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("create_time")
    private String createTime;

    @SerializedName("report")
    private PromotionReport report;

    @SerializedName("frames")
    private ArrayList<PromotionFrame> frames;

    /**
     * The JSON key must stay spelled submited_date, or Gson stops filling this field.
     */
    @SerializedName("submited_date")
    private String submittedDate;

    public int getCreator() {
        return creatorId;
    }

    public long getId() {
        return id;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * When frames was absent, a new empty list is returned and not stored, so adding to it does
     * not change the promotion; a list that is present is returned directly, so changes to it do.
     */
    public ArrayList<PromotionFrame> getFrames() {
        if (this.frames == null) {
            return new ArrayList<>();
        }
        return this.frames;
    }

    public String getMaxDiscountAmount() {
        return maxDiscountAmount;
    }

    public String getMinOrderAmount() {
        return minOrderAmount;
    }

    public byte getPromotionType() {
        return promotionType;
    }

    public String getName() {
        return name;
    }

    public DiscountPayload getPriceSlash() {
        return priceSlash;
    }

    public byte getDiscountType() {
        return discountType;
    }

    /**
     * Null when there is no report, unlike getTotalRevenue, which falls back to an empty string,
     * and getTotalRedemption, which falls back to 0.
     */
    public String getTotalDiscount() {
        return report != null ? PromotionReport.getTotalDiscount(report) : null;
    }

    public String getStartTime() {
        return startTime;
    }

    public byte getPromotionStatus() {
        return promotionStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * A missing report gives 0, the same result as a report with no redemptions.
     */
    public int getTotalRedemption() {
        return report != null ? PromotionReport.getTotalRedemption(report) : 0;
    }

    public String getTotalRevenue() {
        return report != null ? PromotionReport.getTotalRevenue(report) : "";
    }

    public byte getDiscountValueType() {
        return discountValueType;
    }

    /**
     * Totals are read only through the static accessors below, which take the report as an
     * argument and throw NullPointerException for null; the outer getters check for null before
     * calling them.
     */
    public static class PromotionReport {
        @SerializedName("total_redemption")
        private int totalRedemption;

        @SerializedName("total_revenue")
        private String totalRevenue;

        @SerializedName("total_discount")
        private String totalDiscount;

        public static int getTotalRedemption(PromotionReport promotionReport) {
            return promotionReport.totalRedemption;
        }

        public static String getTotalRevenue(PromotionReport promotionReport) {
            return promotionReport.totalRevenue;
        }

        public static String getTotalDiscount(PromotionReport promotionReport) {
            return promotionReport.totalDiscount;
        }
    }

    /**
     * Pairs an order amount with a discount value, both kept as the strings sent in the JSON.
     */
    public static class PromotionFrame {
        @SerializedName("order_amount")
        private String orderAmount;

        @SerializedName("discount_value")
        private String discountValue;

        public String getDiscountValue() {
            return discountValue;
        }

        public String getOrderAmount() {
            return orderAmount;
        }
    }
}
