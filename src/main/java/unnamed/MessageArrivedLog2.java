package unnamed;

import com.dornelia.foody.nowmerchant.pushnotification.PushService;

import kotlin.jvm.functions.Function0;

public final class MessageArrivedLog2 implements Function0 {
    public final String messageId;
    public final up7 message;

    public MessageArrivedLog2(String messageId, up7 message) {
        this.messageId = messageId;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        String messageId = this.messageId;
        up7 message = this.message;
        String[] keywords = PushService.ACTION_KEYWORDS;
        return "messageArrived : " + messageId + ":" + message;
    }
}
