/*
 * Holds one order's full detail as plain mutable state. It is filled either by the no-argument
 * constructor plus setters or by a single constructor taking every field at once, and each getter
 * returns its field unchanged. No method validates, converts or derives anything, so a field never
 * set keeps its Java default: null for the strings and the Boolean, 0 or 0.0 for numbers, and
 * false for booleans. The class overrides neither equals nor hashCode, so two instances holding
 * identical values still compare unequal and hash separately in sets or maps.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

/**
 * Every field is private and reachable only through its getter and setter pair, so adding a field
 * means adding both accessors and a parameter to the all-fields constructor to keep it complete.
 */
public class OrderDetailEntity {
    private String code;
    private String serial;
    private int orderMerchantStatus;
    private int orderStatus;
    private int index;
    /**
     * This is a boxed Boolean, unlike every other flag here, so it can hold null as a third state.
     * Code that unboxes it into a boolean throws NullPointerException when it is null, which is
     * its value after the no-argument constructor.
     */
    private Boolean isRemovePlastic;
    private boolean isAsap;
    private boolean isDone;
    private boolean isAcknowledge;
    private boolean isAllowNote;
    private int deliveryBy;
    /**
     * The five long time fields are plain numbers with no unit or ordering enforced, so nothing
     * checks that actualPickTime comes before actualDeliveryTime. An unset one reads 0.
     */
    private long orderTime;
    private long pickTime;
    private long deliveryTime;
    private long actualPickTime;
    private long actualDeliveryTime;

    /**
     * The text fields are stored exactly as given, with no parsing or checking of their contents,
     * and an empty string and null stay distinct.
     */
    private String shippingInfo;
    private String customerNote;
    private String noteForNow;
    private String noteForShipper;
    private String nowNote;
    /**
     * totalDishes is stored separately from the items string and is not counted from it, so the
     * two can disagree if only one is updated.
     */
    private int totalDishes;
    private String items;
    private String cancelInfo;
    private String confirmInfo;
    private String payToMerchant;
    private String customerPay;

    /**
     * None of these is checked for presence, so an unset restaurantId reads 0 and an unset
     * orderUser or assignee reads null.
     */
    private long restaurantId;
    private String orderUser;
    private String assignee;

    private String deliveryAddress;
    private String vat;
    /**
     * The value is stored as a single int and returned whole; this class does no arithmetic or
     * range check on it.
     */
    private int pendingChangeFlags;
    private String feedback;

    /**
     * Amounts are split across types: orderValue, totalValue and extraFeeValue are double, while
     * commission, discounts, customerBill, payToMerchant and customerPay are strings. No code here
     * relates them, so totalValue is not computed from the others and can disagree with them. As
     * doubles, values such as 0.1 are not exact, so sums built from them can carry small rounding
     * errors.
     */
    private double orderValue;
    private double totalValue;
    private double extraFeeValue;
    private String commission;
    private String discounts;
    private String customerBill;
    private int foodyServiceId;

    /**
     * These three fields are independent of each other here, so instantPrepTime and
     * merchantConfirmTime may be nonzero even when isInstantOrder is false.
     */
    private boolean isInstantOrder;
    private int instantPrepTime;
    private long merchantConfirmTime;

    public long getActualDeliveryTime() {
        return actualDeliveryTime;
    }

    public long getActualPickTime() {
        return actualPickTime;
    }

    public String getAssignee() {
        return assignee;
    }

    public String getCancelInfo() {
        return cancelInfo;
    }

    public String getCode() {
        return code;
    }

    public String getCommission() {
        return commission;
    }

    public String getConfirmInfo() {
        return confirmInfo;
    }

    public String getCustomerBill() {
        return customerBill;
    }

    public String getCustomerNote() {
        return customerNote;
    }

    public String getCustomerPay() {
        return customerPay;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public int getDeliveryBy() {
        return deliveryBy;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public String getDiscounts() {
        return discounts;
    }

    public double getExtraFeeValue() {
        return extraFeeValue;
    }

    public String getFeedback() {
        return feedback;
    }

    public int getFoodyServiceId() {
        return foodyServiceId;
    }

    public int getIndex() {
        return index;
    }

    public int getInstantPrepTime() {
        return instantPrepTime;
    }

    public boolean getIsAcknowledge() {
        return isAcknowledge;
    }

    public boolean getIsAllowNote() {
        return isAllowNote;
    }

    public boolean getIsAsap() {
        return isAsap;
    }

    public boolean getIsDone() {
        return isDone;
    }

    public boolean getIsInstantOrder() {
        return isInstantOrder;
    }

    /**
     * Returns the boxed value as stored, possibly null; when null is possible, test it with
     * Boolean.TRUE.equals rather than by unboxing.
     */
    public Boolean getIsRemovePlastic() {
        return isRemovePlastic;
    }

    public String getItems() {
        return items;
    }

    public long getMerchantConfirmTime() {
        return merchantConfirmTime;
    }

    public String getNoteForNow() {
        return noteForNow;
    }

    public String getNoteForShipper() {
        return noteForShipper;
    }

    public String getNowNote() {
        return nowNote;
    }

    public int getOrderMerchantStatus() {
        return orderMerchantStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getOrderUser() {
        return orderUser;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public String getPayToMerchant() {
        return payToMerchant;
    }

    public int getPendingChangeFlags() {
        return pendingChangeFlags;
    }

    public long getPickTime() {
        return pickTime;
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    public String getSerial() {
        return serial;
    }

    public String getShippingInfo() {
        return shippingInfo;
    }

    public int getTotalDishes() {
        return totalDishes;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public String getVat() {
        return vat;
    }

    public void setActualDeliveryTime(long actualDeliveryTime) {
        this.actualDeliveryTime = actualDeliveryTime;
    }

    public void setActualPickTime(long actualPickTime) {
        this.actualPickTime = actualPickTime;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public void setCancelInfo(String cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setConfirmInfo(String confirmInfo) {
        this.confirmInfo = confirmInfo;
    }

    public void setCustomerBill(String customerBill) {
        this.customerBill = customerBill;
    }

    public void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }

    public void setCustomerPay(String customerPay) {
        this.customerPay = customerPay;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryBy(int deliveryBy) {
        this.deliveryBy = deliveryBy;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public void setExtraFeeValue(double extraFeeValue) {
        this.extraFeeValue = extraFeeValue;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFoodyServiceId(int foodyServiceId) {
        this.foodyServiceId = foodyServiceId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInstantPrepTime(int instantPrepTime) {
        this.instantPrepTime = instantPrepTime;
    }

    public void setIsAcknowledge(boolean isAcknowledge) {
        this.isAcknowledge = isAcknowledge;
    }

    public void setIsAllowNote(boolean isAllowNote) {
        this.isAllowNote = isAllowNote;
    }

    public void setIsAsap(boolean isAsap) {
        this.isAsap = isAsap;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public void setIsInstantOrder(boolean isInstantOrder) {
        this.isInstantOrder = isInstantOrder;
    }

    /**
     * Accepts null, which the field keeps. The parameter name differs from the field, so the
     * assignment needs no this prefix.
     */
    public void setIsRemovePlastic(Boolean removePlastic) {
        isRemovePlastic = removePlastic;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setMerchantConfirmTime(long merchantConfirmTime) {
        this.merchantConfirmTime = merchantConfirmTime;
    }

    public void setNoteForNow(String noteForNow) {
        this.noteForNow = noteForNow;
    }

    public void setNoteForShipper(String noteForShipper) {
        this.noteForShipper = noteForShipper;
    }

    public void setNowNote(String nowNote) {
        this.nowNote = nowNote;
    }

    public void setOrderMerchantStatus(int orderMerchantStatus) {
        this.orderMerchantStatus = orderMerchantStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderUser(String orderUser) {
        this.orderUser = orderUser;
    }

    public void setOrderValue(double orderValue) {
        this.orderValue = orderValue;
    }

    public void setPayToMerchant(String payToMerchant) {
        this.payToMerchant = payToMerchant;
    }

    public void setPendingChangeFlags(int pendingChangeFlags) {
        this.pendingChangeFlags = pendingChangeFlags;
    }

    public void setPickTime(long pickTime) {
        this.pickTime = pickTime;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setShippingInfo(String shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public void setTotalDishes(int totalDishes) {
        this.totalDishes = totalDishes;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    /**
     * Takes all 44 fields in their declaration order and assigns each directly. Many neighbouring
     * parameters share a type, such as the five longs orderTime through actualDeliveryTime or the
     * four strings shippingInfo through nowNote. Passing two of them swapped still compiles and
     * silently stores each value in the other's field.
     */
    public OrderDetailEntity(String code, String serial, int orderMerchantStatus, int orderStatus, int index, Boolean isRemovePlastic, boolean isAsap, boolean isDone, boolean isAcknowledge, boolean isAllowNote, int deliveryBy,
                             long orderTime, long pickTime, long deliveryTime, long actualPickTime, long actualDeliveryTime, String shippingInfo, String customerNote, String noteForNow, String noteForShipper,
                             String nowNote, int totalDishes, String items, String cancelInfo, String confirmInfo, String payToMerchant, String customerPay, long restaurantId, String orderUser, String assignee, String deliveryAddress,
                             String vat, int pendingChangeFlags, String feedback, double orderValue, double totalValue, double extraFeeValue, String commission, String discounts, String customerBill, int foodyServiceId,
                             boolean isInstantOrder, int instantPrepTime, long merchantConfirmTime) {
        this.code = code;
        this.serial = serial;
        this.orderMerchantStatus = orderMerchantStatus;
        this.orderStatus = orderStatus;
        this.index = index;
        this.isRemovePlastic = isRemovePlastic;
        this.isAsap = isAsap;
        this.isDone = isDone;
        this.isAcknowledge = isAcknowledge;
        this.isAllowNote = isAllowNote;
        this.deliveryBy = deliveryBy;
        this.orderTime = orderTime;
        this.pickTime = pickTime;
        this.deliveryTime = deliveryTime;
        this.actualPickTime = actualPickTime;
        this.actualDeliveryTime = actualDeliveryTime;
        this.shippingInfo = shippingInfo;
        this.customerNote = customerNote;
        this.noteForNow = noteForNow;
        this.noteForShipper = noteForShipper;
        this.nowNote = nowNote;
        this.totalDishes = totalDishes;
        this.items = items;
        this.cancelInfo = cancelInfo;
        this.confirmInfo = confirmInfo;
        this.payToMerchant = payToMerchant;
        this.customerPay = customerPay;
        this.restaurantId = restaurantId;
        this.orderUser = orderUser;
        this.assignee = assignee;
        this.deliveryAddress = deliveryAddress;
        this.vat = vat;
        this.pendingChangeFlags = pendingChangeFlags;
        this.feedback = feedback;
        this.orderValue = orderValue;
        this.totalValue = totalValue;
        this.extraFeeValue = extraFeeValue;
        this.commission = commission;
        this.discounts = discounts;
        this.customerBill = customerBill;
        this.foodyServiceId = foodyServiceId;
        this.isInstantOrder = isInstantOrder;
        this.instantPrepTime = instantPrepTime;
        this.merchantConfirmTime = merchantConfirmTime;
    }

    /**
     * Leaves every field at its Java default, so isRemovePlastic reads null and every other flag
     * reads false until a setter runs.
     */
    public OrderDetailEntity() {
    }
}
