/*
 * Receives connection-quality changes from the connection class manager and writes each new
 * quality to the debug log under the NetQualityManager tag.
 */
package unnamed;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.dalveren.hamster.base.log.HamsterLog;

public final class BandwidthListener implements ConnectionClassManager.ConnectionClassStateChangeListener {
    /**
     * One shared instance serves every registration.
     */
    public static final BandwidthListener INSTANCE = new BandwidthListener();

    @Override
    public final void onBandwidthStateChange(ConnectionQuality connectionQuality) {
        StringBuilder sb = new StringBuilder();
        sb.append("[bandWidthStateChange] ");
        sb.append(connectionQuality);
        HamsterLog.INSTANCE.debug("NetQualityManager", sb.toString());
    }
}
