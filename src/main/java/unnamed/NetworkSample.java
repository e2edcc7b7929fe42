/*
 * Records, at creation, the device's total received bytes and elapsed realtime as a baseline, with
 * firstSample starting true.
 */
package unnamed;

import android.net.TrafficStats;
import android.os.SystemClock;

public final class NetworkSample {
    public boolean firstSample = true;
    public long startRxBytes;
    public long startTime;

    public NetworkSample() {
        super();
        startRxBytes = TrafficStats.getTotalRxBytes();
        startTime = SystemClock.elapsedRealtime();
    }
}
