package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Log lines of the Wi-Fi print queue, built only when the logger asks for them.
 */
public final class WifiPrintLog implements Function0<Object> {
    public static final WifiPrintLog SENDING_QUEUED_JOBS = new WifiPrintLog("send queued print jobs");

    private final String message;

    private WifiPrintLog(String message) {
        this.message = message;
    }

    @Override
    public Object invoke() {
        return message;
    }
}
