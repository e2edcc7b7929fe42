/*
 * Forwards callback events to a Presenter. A toggle resets the presenter's ResultHolder, an error
 * goes to handleError, and a result is handed to the holder. A null holder turns the toggle and
 * the result into no-ops.
 */
package unnamed;

public class CallbackBridge extends BaseCallback
{
    public final Presenter delegate;

    public CallbackBridge(Presenter delegate)
    {
        this.delegate=delegate;
    }

    @Override
    public void onStateToggled(boolean enabled)
    {
        ResultHolder temp=this.delegate.resultHolder;
        if(temp!=null)
            temp.reset();
    }

    @Override
    public void onMessage(ErrorResponse2 exception)
    {
        this.delegate.handleError(exception);
    }

    @Override
    public void onResult(Object object)
    {
        // Throws ClassCastException if the result is not a ResultData.
        ResultData e=(ResultData) object;

        ResultHolder temp=this.delegate.resultHolder;
        if(temp!=null)
            ((ResultHandler) temp).handleResult(e);
    }
}
