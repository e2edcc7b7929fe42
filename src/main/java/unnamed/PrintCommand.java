package unnamed;

/**
 * The raw printer bytes of one print job.
 */
public class PrintCommand {
    public final byte[] data;

    public PrintCommand(byte[] data) {
        this.data = data;
    }
}
