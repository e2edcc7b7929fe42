package unnamed;

public class UsbWrapper extends Wrapper {
    public UsbWrapper(DriverSink sink, UsbPrinterDriver driver) {
        super(sink, driver, null);
    }
}
