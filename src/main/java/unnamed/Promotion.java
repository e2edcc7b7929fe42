package unnamed;

import java.util.ArrayList;

/**
 * Amounts and times are kept as strings as received; nothing here parses them.
 */
public class Promotion {
    @oi2("id")
    private long id;

    @oi2("name")
    private String name;

    @oi2("promotion_type")
    private byte promotionType;

    @oi2("promotion_status")
    private byte promotionStatus;

    @oi2("creator")
    private int creatorId;

    @oi2("price_slash")
    private DiscountPayload priceSlash;

    @oi2("min_order_amount")
    private String minOrderAmount;

    @oi2("discount_type")
    private byte discountType;

    @oi2("discount_value")
    private String discountValue;

    @oi2("discount_value_type")
    private byte discountValueType;

    @oi2("max_discount_amount")
    private String maxDiscountAmount;

    @oi2("start_time")
    private String startTime;

    @oi2("end_time")
    private String endTime;

    @oi2("quantity")
    private int quantity;

    @oi2("create_time")
    private String createTime;

    @oi2("report")
    private PromotionReport report;

    @oi2("frames")
    private ArrayList<PromotionFrame> frames;

    @oi2("submited_date")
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
     * Never returns null. A missing list yields a fresh empty list that is not stored, so adding
     * to it leaves this promotion unchanged.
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
     * Without a report the fallbacks differ: total discount is null, redemption is 0 and revenue
     * is an empty string. Callers must handle each case.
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

    public int getTotalRedemption() {
        return report != null ? PromotionReport.getTotalRedemption(report) : 0;
    }

    public String getTotalRevenue() {
        return report != null ? PromotionReport.getTotalRevenue(report) : "";
    }

    public byte getDiscountValueType() {
        return discountValueType;
    }

    public static class PromotionReport {
        @oi2("total_redemption")
        private int totalRedemption;

        @oi2("total_revenue")
        private String totalRevenue;

        @oi2("total_discount")
        private String totalDiscount;

        /**
         * These accessors take the report explicitly; passing null throws NullPointerException.
         */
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

    public static class PromotionFrame {
        @oi2("order_amount")
        private String orderAmount;

        @oi2("discount_value")
        private String discountValue;

        public String getDiscountValue() {
            return discountValue;
        }

        public String getOrderAmount() {
            return orderAmount;
        }
    }
}
