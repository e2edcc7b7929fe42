/*
 * Holds a shorter order record as plain mutable state. It is filled through setters after the
 * no-argument constructor, or all at once through the full constructor, and read back unchanged
 * through getters. Each of its 24 fields has a namesake of the same type in OrderDetailEntity, but
 * neither class refers to the other or converts to it. Without equals or hashCode overrides,
 * instances compare by identity.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

/**
 * Unlike OrderDetailEntity, this class has no boxed field. Every flag is a primitive boolean, so
 * no flag getter can return null, and an unset flag reads false.
 */
public class OrderEntity {

    private String code;
    private int orderMerchantStatus;
    private int orderStatus;
    private int totalDishes;
    private int deliveryBy;
    /**
     * totalValue is the only amount kept as a number; payToMerchant remains a string, and neither
     * is derived from the other here.
     */
    private double totalValue;
    private long pickTime;
    private long deliveryTime;
    private long actualPickTime;
    private long actualDeliveryTime;
    /**
     * index and pendingChangeFlags are plain ints with no range check, so an unset value reads 0,
     * the same as an explicit 0.
     */
    private int index;
    private boolean isAcknowledge;
    private int pendingChangeFlags;
    private boolean isAsap;
    private String confirmInfo;
    private String cancelInfo;
    private String deliveryAddress;
    /**
     * shippingInfo and the other string fields are stored as given, including null, with no
     * parsing of their contents.
     */
    private String shippingInfo;
    private String payToMerchant;
    private String assignee;
    private boolean isDone;
    private boolean isInstantOrder;
    private int instantPrepTime;
    /**
     * merchantConfirmTime and instantPrepTime are set independently of isInstantOrder, and nothing
     * here ties them together.
     */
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

    public String getConfirmInfo() {
        return confirmInfo;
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

    public int getIndex() {
        return index;
    }

    public int getInstantPrepTime() {
        return instantPrepTime;
    }

    public boolean getIsAcknowledge() {
        return isAcknowledge;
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

    public long getMerchantConfirmTime() {
        return merchantConfirmTime;
    }

    public int getOrderMerchantStatus() {
        return orderMerchantStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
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

    public String getShippingInfo() {
        return shippingInfo;
    }

    public int getTotalDishes() {
        return totalDishes;
    }

    public double getTotalValue() {
        return totalValue;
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

    public void setConfirmInfo(String confirmInfo) {
        this.confirmInfo = confirmInfo;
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

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInstantPrepTime(int instantPrepTime) {
        this.instantPrepTime = instantPrepTime;
    }

    public void setIsAcknowledge(boolean isAcknowledge) {
        this.isAcknowledge = isAcknowledge;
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

    public void setMerchantConfirmTime(long merchantConfirmTime) {
        this.merchantConfirmTime = merchantConfirmTime;
    }

    public void setOrderMerchantStatus(int orderMerchantStatus) {
        this.orderMerchantStatus = orderMerchantStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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

    public void setShippingInfo(String shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public void setTotalDishes(int totalDishes) {
        this.totalDishes = totalDishes;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    /**
     * Parameter order differs from OrderDetailEntity's constructor. Here totalDishes, deliveryBy
     * and totalValue follow orderStatus, and index, isAcknowledge and pendingChangeFlags sit
     * between the times and isAsap, so a call adapted from one constructor to the other must be
     * matched by name, not position. Adjacent same-typed parameters, such as the four longs
     * pickTime through actualDeliveryTime or the six strings confirmInfo through assignee, compile
     * silently if swapped.
     */
    public OrderEntity(String code, int orderMerchantStatus, int orderStatus, int totalDishes, int deliveryBy,
                       double totalValue, long pickTime, long deliveryTime, long actualPickTime, long actualDeliveryTime, int index, boolean isAcknowledge, int pendingChangeFlags,
                       boolean isAsap, String confirmInfo, String cancelInfo, String deliveryAddress, String shippingInfo, String payToMerchant, String assignee, boolean isDone, boolean isInstantOrder, int instantPrepTime, long merchantConfirmTime) {
        this.code = code;
        this.orderMerchantStatus = orderMerchantStatus;
        this.orderStatus = orderStatus;
        this.totalDishes = totalDishes;
        this.deliveryBy = deliveryBy;
        this.totalValue = totalValue;
        this.pickTime = pickTime;
        this.deliveryTime = deliveryTime;
        this.actualPickTime = actualPickTime;
        this.actualDeliveryTime = actualDeliveryTime;
        this.index = index;
        this.isAcknowledge = isAcknowledge;
        this.pendingChangeFlags = pendingChangeFlags;
        this.isAsap = isAsap;
        this.confirmInfo = confirmInfo;
        this.cancelInfo = cancelInfo;
        this.deliveryAddress = deliveryAddress;
        this.shippingInfo = shippingInfo;
        this.payToMerchant = payToMerchant;
        this.assignee = assignee;
        this.isDone = isDone;
        this.isInstantOrder = isInstantOrder;
        this.instantPrepTime = instantPrepTime;
        this.merchantConfirmTime = merchantConfirmTime;
    }

    /**
     * Leaves all 24 fields at their defaults: null strings, zero numbers and false flags.
     */
    public OrderEntity() {
    }
}
