/*
 * Holds one row of the "order" table as a mutable bean with 21 private fields, a getter and a
 * setter for each, and two constructors. OrderEntityDao builds an instance from a cursor row
 * either through the all-arguments constructor or through the setters on an existing object. It
 * writes the entity back by calling each getter. Field types and the constructor parameter order
 * must therefore stay in step with that DAO's column list.
 */
package com.dornelia.foody.nowmerchant.data.database.model;

public class OrderEntity {
    /**
     * Primary key of the order table (column CODE, declared NOT NULL). It must be set before the
     * entity is inserted, and the DAO uses it directly as the key rather than any SQLite row id.
     */
    private String code;
    /**
     * Persisted in the column named "status", not "order_status"; that column belongs to
     * orderStatus below.
     */
    private int orderMerchantStatus;
    private int orderStatus;
    private int totalDishes;
    private int deliveryBy;
    /**
     * Stored in a REAL column, so it is written and read back as a double.
     */
    private double totalValue;
    /**
     * The four time fields are plain longs kept in INTEGER columns; no unit or conversion is
     * applied on the way to or from the database.
     */
    private long pickTime;
    private long deliveryTime;
    private long actualPickTime;
    private long actualDeliveryTime;
    /**
     * Stored in a column literally named "index", which the DAO quotes in SQL because INDEX is a
     * keyword.
     */
    private int index;
    /**
     * The booleans here are written as 1 or 0 and read back as true for any nonzero value.
     */
    private boolean isAcknowledge;
    /**
     * Kept as one int and stored unchanged; nothing in this class gives meaning to individual
     * bits.
     */
    private int pendingChangeFlags;
    private boolean isAsap;
    /**
     * The six String fields map to the only nullable columns. A null field is left unbound when
     * written, which stores NULL, and a NULL column reads back as null.
     */
    private String confirmInfo;
    private String cancelInfo;
    private String deliveryAddress;
    private String shippingInfo;
    private String payToMerchant;
    private String assignee;
    private boolean isDone;

    /**
     * Leaves the strings null, the numbers zero and the booleans false until the setters fill them
     * in.
     */
    public OrderEntity() {
    }

    /**
     * Parameters follow the column ordinals 0 to 20 of OrderEntityDao.Properties, which readEntity
     * passes by position. Reordering them would silently swap same-typed values, such as the four
     * long times or the int columns.
     */
    public OrderEntity(String code, int orderMerchantStatus, int orderStatus, int totalDishes, int deliveryBy,
                       double totalValue, long pickTime, long deliveryTime, long actualPickTime, long actualDeliveryTime, int index,
                       boolean isAcknowledge, int pendingChangeFlags, boolean isAsap, String confirmInfo, String cancelInfo, String deliveryAddress,
                       String shippingInfo, String payToMerchant, String assignee, boolean isDone) {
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
    }

    public long getActualDeliveryTime() {
        return this.actualDeliveryTime;
    }

    public long getActualPickTime() {
        return this.actualPickTime;
    }

    public String getAssignee() {
        return this.assignee;
    }

    public String getCancelInfo() {
        return this.cancelInfo;
    }

    public String getCode() {
        return this.code;
    }

    public String getConfirmInfo() {
        return this.confirmInfo;
    }

    public String getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public int getDeliveryBy() {
        return this.deliveryBy;
    }

    public long getDeliveryTime() {
        return this.deliveryTime;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * The boolean accessors use the getIs/setIs prefix, and the DAO calls them by these exact
     * names.
     */
    public boolean getIsAcknowledge() {
        return this.isAcknowledge;
    }

    public boolean getIsAsap() {
        return this.isAsap;
    }

    public boolean getIsDone() {
        return this.isDone;
    }

    public int getOrderMerchantStatus() {
        return this.orderMerchantStatus;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public String getPayToMerchant() {
        return this.payToMerchant;
    }

    public int getPendingChangeFlags() {
        return this.pendingChangeFlags;
    }

    public long getPickTime() {
        return this.pickTime;
    }

    public String getShippingInfo() {
        return this.shippingInfo;
    }

    public int getTotalDishes() {
        return this.totalDishes;
    }

    public double getTotalValue() {
        return this.totalValue;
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

    public void setIsAcknowledge(boolean isAcknowledge) {
        this.isAcknowledge = isAcknowledge;
    }

    public void setIsAsap(boolean isAsap) {
        this.isAsap = isAsap;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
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

}
