/*
 * Shared consumer that casts its argument to Throwable and then discards it.
 */
package unnamed;

public final class NoOpErrorConsumer implements ThrowingConsumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    // Errors are ignored.
    @Override
    public final void accept(Object th) {
        Throwable error = (Throwable) th;
    }
}
