/*
 * RxJava mapping step that prints a bill for a MerchantOrderStats and returns a status code. It
 * returns 4 when a print is already running, 5 on null input or on a thrown exception, and 1 when
 * the batch is printed.
 */
package unnamed;


import io.reactivex.functions.Function;
public final class PrintReportMapper implements Function {
    public final PrinterConnector owner;


    public PrintReportMapper(PrinterConnector printerConnector) {
        this.owner = printerConnector;
    }

    @Override
    public final Object apply(Object obj) {
        PrinterConnector printerConnector = this.owner;
        MerchantOrderStats merchantOrderStats = (MerchantOrderStats) obj;
        // The compare-and-set lets only one caller into the print path at a time; a call that
        // loses the race returns 4 without changing the flag.
        if (!printerConnector.printing.compareAndSet(false, true)) {
            return 4;
        }
        printerConnector.printing.set(true);
        if (merchantOrderStats == null) {
            return 5;
        }
        try {
            PrintManager.getInstance().printBatch(new BillGenerator(printerConnector.getStartDate(), printerConnector.getEndDate(), merchantOrderStats, false).generate());
            return 1;
        } catch (Exception e) {
            AppLogger.logInfo("PrintReportTask", () -> e.getMessage());
            return 5;
        } finally {
            // The flag is cleared whether printing succeeds or throws, so the next call can print
            // again.
            printerConnector.printing.set(false);
        }
    }
}
