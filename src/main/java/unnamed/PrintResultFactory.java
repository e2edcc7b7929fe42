package unnamed;

/**
 * Events posted on EventBus2 when a print job ends.
 */
public final class PrintResultFactory {
    public static final int TOPIC = 5;
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    public static final int CANCELLED = 2;

    private PrintResultFactory() {
    }

    public static PrintResult success(String printId) {
        return new PrintResult(printId, SUCCESS);
    }

    public static PrintResult failure(String printId) {
        return new PrintResult(printId, FAILURE);
    }

    public static PrintResult createFailure(String printId) {
        return failure(printId);
    }

    public static PrintResult cancelled(String printId) {
        return new PrintResult(printId, CANCELLED);
    }

    public static class PrintResult extends BaseEvent {
        public final String printId;
        public final int result;

        public PrintResult(String printId, int result) {
            super(TOPIC);
            this.printId = printId;
            this.result = result;
        }
    }
}
