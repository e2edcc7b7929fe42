/*
 * Holds one push event row as two mutable longs: the push id, which PushEventEntityDao uses as
 * primary key, and a time stamp, filled by constructor or setters.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

public class PushEventEntity {
    private long pushId;
    private long timeStamp;

    public PushEventEntity(long pushId, long timeStamp) {
        this.pushId = pushId;
        this.timeStamp = timeStamp;
    }

    public long getPushId() {
        return this.pushId;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setPushId(long pushId) {
        this.pushId = pushId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public PushEventEntity() {
    }
}
