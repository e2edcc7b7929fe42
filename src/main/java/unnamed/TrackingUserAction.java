/*
 * User action of type 3 whose data is a JSON string. One constructor takes an id and ready-made
 * JSON. The other builds a TrackingPayload from the tracker singleton's device and app metadata,
 * its context's network status, its optional config and the given data source, then serializes it
 * once into json.
 */
package unnamed;

import android.content.Context;

import com.dalveren.shopeetracker.ShopeeTracker;
import com.dalveren.shopeetracker.bimodel.TrackingMeta;
import com.dalveren.shopeetracker.interfaces.ShopeeTrackerConfigInterface;
import com.dalveren.shopeetracker.model.UserAction;
import com.dalveren.shopeetracker.utils.GsonUtils;
import com.dalveren.shopeetracker.utils.NetworkUtils;

public class TrackingUserAction extends UserAction {

    public String json;

    public TrackingUserAction(long id, String json) {
        super(id);
        this.json = json;

    }

    public TrackingUserAction(TrackingDataSource dataSource) {
        // New actions start with id 0.
        super(0L);
        Context context = ShopeeTracker.getInstance().getContext();
        TrackingMeta trackingMeta = ShopeeTracker.getInstance().getTrackingMeta();
        ShopeeTrackerConfigInterface configInterface = ShopeeTracker.getInstance().getConfigInstance();

        TrackingPayload payload = new TrackingPayload();
        payload.extra = "";
        payload.fingerPrint = trackingMeta.finger_print;
        payload.locale = trackingMeta.locale;
        payload.platform = trackingMeta.platform;
        payload.networkStatus = NetworkUtils.getNetWorkStatus(context);
        payload.os = trackingMeta.os;
        payload.osVersion = trackingMeta.os_version;
        payload.brand = trackingMeta.brand;
        payload.model = trackingMeta.model;
        payload.appVersion = trackingMeta.app_version;
        payload.appId = trackingMeta.appId;
        payload.dataSourceValue = dataSource.getValue();
        payload.dataSource = dataSource;
        // Without a config instance, userId and rnVersion keep their defaults from
        // TrackingPayload.
        if (configInterface != null) {
            payload.userId = configInterface.getUserId();
            payload.rnVersion = configInterface.getRNVersion();
        }

        // Serialized once here, so json does not change afterward even if the payload does.
        this.json = GsonUtils.toJson(payload, false);
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getActionData() {
        return json;
    }
}
