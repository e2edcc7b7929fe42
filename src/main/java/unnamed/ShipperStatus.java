package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShipperStatus {
	@SerializedName("last_notify_time")
	private long lastNotifyTime;

	public ShipperStatus() {
	}

	public long getLastNotifyTime() {
		return this.lastNotifyTime;
	}

	public void setLastNotifyTime(long lastNotifyTime) {
		this.lastNotifyTime = lastNotifyTime;
	}
}
