package unnamed;

/**
 * One way of reaching a receipt printer. Connection changes go to listener; print jobs are sent as
 * PrintCommands, with an optional print id that the result events carry.
 */
public abstract class PrinterDriver {
    public PrinterConnectionListener listener;
    public DriverSink sink;
    public DriverContext driverContext;

    public PrinterDriver() {
    }

    public PrinterDriver(DriverContext driverContext) {
        this.driverContext = driverContext;
        driverContext.driver = this;
    }

    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    public abstract void send(PrintCommand printCommand);

    public abstract void sendWithPrintId(String printId, PrintCommand printCommand);
}
