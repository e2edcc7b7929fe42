package unnamed;

public class LanWrapper extends Wrapper {
    public LanWrapper(DriverSink sink, LanPrinterDriver driver) {
        super(sink, driver, null);
    }
}
