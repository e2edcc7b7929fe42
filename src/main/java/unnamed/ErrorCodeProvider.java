/*
 * A shared callable whose call ignores the given task and always returns the integer 403.
 */
package unnamed;

public final class ErrorCodeProvider implements TaskCallable {
    public static final ErrorCodeProvider INSTANCE = new ErrorCodeProvider();

    public ErrorCodeProvider() {
    }

    @Override
    public final Object call(LocationTask locationTask) {
        Object defaultCode = ErrorCodes.DEFAULT;
        return 403;
    }
}
