/*
 * RxJava mapping function that casts each incoming value to a String address and returns an
 * Observable running PrinterConnectTask2 with the print manager, limited to its first emission by
 * take(1).
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.Objects;

public final class StringFlowMapper implements Function {
    public final PrintManager printManager;

    @Override
    public final Object apply(Object connectionResult) {
        PrintManager printerClient = this.printManager;
        String address = (String) connectionResult;
        Objects.requireNonNull(printerClient);
        return Observable.create(new PrinterConnectTask2(printerClient, address)).take(1L);
    }

    public StringFlowMapper(PrintManager printManager) {
        this.printManager = printManager;
    }
}
