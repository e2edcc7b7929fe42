/*
 * Supplies tracker settings by reading a TrackerInitializer's config and params on every call. The
 * string getters turn null into an empty string, and getUserId parses the stored id text into a
 * Long.
 */
package unnamed;

import com.dalveren.hamster.base.log.HamsterLog;
import com.dalveren.shopeetracker.interfaces.ShopeeTrackerConfigInterface;

public final class TrackerConfigAdapter implements ShopeeTrackerConfigInterface {
    public final TrackerInitializer holder;

    public TrackerConfigAdapter(TrackerInitializer holder2) {
        this.holder = holder2;
    }

    @Override
    public String getAbtestSignature() {
        return this.holder.config.getName();
    }

    @Override
    public String getFingerPrint() {
        String fingerPrint = this.holder.params.fingerPrint;
        return fingerPrint == null ? "" : fingerPrint;
    }

    @Override
    public String getRNVersion() {
        String rNVersion = this.holder.params.getRnVersion();
        return rNVersion == null ? "" : rNVersion;
    }

    @Override
    public Long getUserId() {
        String userIdText = this.holder.params.getUserId();
        Long userId = null;
        // Null or empty text skips parsing, and the method returns 0; text such as "42" gives 42.
        if (userIdText != null && userIdText.length() != 0) {
            try {
                userId = Long.valueOf(Long.parseLong(userIdText));
            } catch (Exception e) {
                HamsterLog hamsterLog = HamsterLog.INSTANCE;
                String[] logArgs = new String[1];
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                logArgs[0] = message;
                hamsterLog.debug("ShopeeTrackerAPI", logArgs);
            }
        }
        // The result is never null: it is 0 whenever parsing was skipped or failed.
        if (userId != null) {
            return userId.longValue();
        }
        return 0L;
    }
}
