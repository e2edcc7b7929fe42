/*
 * Immutable domain-side copy of the approval state, built through the constructor instead of from
 * JSON, with pending details held as a PendingInfoModel rather than the Gson-mapped PendingInfo.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

public final class ApprovalStatusModel {

    private final boolean isDirectUpdatePrice;

    private final int updatePricePeriod;

    private final boolean isPending;

    private final PendingInfoModel pendingInfo;

    private final int maxUpdatePriceTimes;

    public ApprovalStatusModel(
            boolean isDirectUpdatePrice,
            int updatePricePeriod,
            boolean isPending,
            PendingInfoModel pendingInfo,
            int maxUpdatePriceTimes
    ) {
        this.isDirectUpdatePrice = isDirectUpdatePrice;
        this.updatePricePeriod = updatePricePeriod;
        this.isPending = isPending;
        this.pendingInfo = pendingInfo;
        this.maxUpdatePriceTimes = maxUpdatePriceTimes;
    }

    /**
     * Defaults mean no direct price update, zero period and limit, not pending, and a null pending
     * info that callers must null-check.
     */
    public ApprovalStatusModel()
    {
        this(false, 0, false, null, 0);
    }

    public final boolean isDirectUpdatePrice() {
        return isDirectUpdatePrice;
    }

    public final int getUpdatePricePeriod() {
        return updatePricePeriod;
    }

    public final boolean isPending() {
        return isPending;
    }

    public final PendingInfoModel getPendingInfo() {
        return pendingInfo;
    }

    public final int getMaxUpdatePriceTimes() {
        return maxUpdatePriceTimes;
    }
}
