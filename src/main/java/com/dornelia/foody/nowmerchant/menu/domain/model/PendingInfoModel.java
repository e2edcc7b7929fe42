/*
 * Immutable domain copy of a pending approval request: the action code, the proposed data as a
 * PendingDataModel and the request time. The no-arg form uses action 0, null data and time 0, so
 * getPendingData may return null.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model;

public final class PendingInfoModel {

    private final byte pendingAction;

    private final PendingDataModel pendingData;

    private final long requestTime;

    public PendingInfoModel(byte pendingAction, PendingDataModel pendingData, long requestTime) {
        this.pendingAction = pendingAction;
        this.pendingData = pendingData;
        this.requestTime = requestTime;
    }

    public PendingInfoModel()
    {
        this((byte) 0, null, 0L);
    }

    public final byte getPendingAction() {
        return pendingAction;
    }

    public final PendingDataModel getPendingData() {
        return pendingData;
    }

    public final long getRequestTime() {
        return requestTime;
    }
}
