package unnamed;

/**
 * A shared consumer that casts its argument to Throwable and then discards it.
 */
public final class ErrorLogger2 implements ThrowingConsumer
{
    public static final ErrorLogger2 INSTANCE=new ErrorLogger2();

    @Override
    public final void accept(Object object)
    {
        // The error is ignored.
        Throwable exception=(Throwable) object;
    }
}
