package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThreadClosedLogMessage implements Function0<Object> {
    public final BluetoothConnector.ConnectionThread thread;

    public ThreadClosedLogMessage(BluetoothConnector.ConnectionThread thread) {
        this.thread = thread;
    }

    @Override
    public Object invoke() {
        return "connection thread " + thread.getName() + " is closed, command dropped";
    }
}
