package unnamed;

import com.dornelia.foody.nowmerchant.pushnotification.PushService;

import kotlin.jvm.functions.Function0;

public final class MessageArrivedLog implements Function0 {
    public final String $topic;

    public final toKeyWords $target;

    public MessageArrivedLog(String str, toKeyWords keywords) {
        this.$topic = str;
        this.$target = keywords;
    }

    @Override
    public final Object invoke() {
        String topic = this.$topic;
        toKeyWords target = this.$target;
        String[] topics = PushService.INSTANCE;
        return StringBuilderUtil.builderOf("messageArrived : handleOrderMessage topic : ", topic, " , target : ")
                .append(target.getRawTarget()).toString();
    }
}
