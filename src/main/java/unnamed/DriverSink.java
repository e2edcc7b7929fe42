package unnamed;

import com.ixtefen.receiptprintservice.DeviceConnectionState;

/**
 * Shared by a driver and its wrapper: the last connection state the driver reported.
 */
public class DriverSink {
    public volatile DeviceConnectionState state = DeviceConnectionState.STATE_NONE;
}
