/*
 * Supplies a fixed log line for the resubscribe task, built lazily.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReSubscribeLog implements Function0<String> {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ReSubscribeLog INSTANCE = new ReSubscribeLog();

    public ReSubscribeLog() {
    }

    @Override
    public final String invoke() {
        return "mReSubscribeRunnable run ...... ";
    }
}
