package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShipperStatus {
    @SerializedName("is_arrived")
    private boolean arrived;

    @SerializedName("estimate_time")
    private float shipperEstimateTime;

    @SerializedName("last_notify_time")
    private long lastNotifyTime;

    public boolean isArrived() {
        return arrived;
    }

    public void setArrived(boolean arrived) {
        this.arrived = arrived;
    }

    public float getShipperEstimateTime() {
        return shipperEstimateTime;
    }

    public void setShipperEstimateTime(float shipperEstimateTime) {
        this.shipperEstimateTime = shipperEstimateTime;
    }

    public long getLastNotifyTime() {
        return lastNotifyTime;
    }

    public void setLastNotifyTime(long lastNotifyTime) {
        this.lastNotifyTime = lastNotifyTime;
    }
}
