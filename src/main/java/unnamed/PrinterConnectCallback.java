package unnamed;

import io.reactivex.ObservableEmitter;

/**
 * Hands the outcome of a Wi-Fi printer connect to the waiting subscriber: true when connected.
 */
public class PrinterConnectCallback {
    public final PrintManager printer;
    public final ObservableEmitter<Boolean> sink;

    public PrinterConnectCallback(PrintManager printer, ObservableEmitter<Boolean> sink) {
        this.printer = printer;
        this.sink = sink;
    }

    public void onSuccess() {
        if (!sink.isDisposed()) {
            sink.onNext(Boolean.TRUE);
        }
    }

    public void onFailed() {
        if (!sink.isDisposed()) {
            sink.onNext(Boolean.FALSE);
        }
    }
}
