package unnamed;

import io.reactivex.ObservableEmitter;

/**
 * Listens to a Bluetooth driver while it connects and tells the waiting subscriber whether it
 * connected; later events are ignored.
 */
public class PrintConnectCallback implements PrinterConnectionListener {
    public final PrintManager printManager;
    public final ObservableEmitter<Boolean> emitter;

    public PrintConnectCallback(PrintManager printManager, ObservableEmitter<Boolean> emitter) {
        this.printManager = printManager;
        this.emitter = emitter;
    }

    private void emit(boolean connected) {
        if (!emitter.isDisposed()) {
            emitter.onNext(connected);
        }
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onConnected() {
        emit(true);
    }

    @Override
    public void onConnectFailed() {
        emit(false);
    }

    @Override
    public void onDisconnect() {
        emit(false);
    }

    @Override
    public void onSendSuccess() {
    }

    @Override
    public void onSendFailed() {
    }
}
