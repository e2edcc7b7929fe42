package unnamed;

import com.dornelia.foody.nowmerchant.pushnotification.PushService;

import kotlin.jvm.functions.Function0;

public final class ReSubscribeLog implements Function0<String> {
    public static final ReSubscribeLog INSTANCE = new ReSubscribeLog();

    public ReSubscribeLog() {
    }

    @Override
    public final String invoke() {
        String[] keywords = PushService.ACTION_KEYWORDS;
        return "mReSubscribeRunnable run ...... ";
    }
}
