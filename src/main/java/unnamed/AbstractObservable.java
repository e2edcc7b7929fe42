/*
 * Runs each subscription through subscribe, which rejects a null observer and then calls the
 * subclass's subscribeActual. A NullPointerException passes through unchanged. Any other non-fatal
 * failure goes to RxJavaPlugins.onError and is then rethrown as the cause of a new
 * NullPointerException.
 */
package unnamed;


import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Objects;

public abstract class AbstractObservable implements ObservableSource {

    public abstract void subscribeActual(Observer observer);

    @Override
    public final void subscribe(Observer observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown here and never reach onError.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            // only NullPointerException may leave this method, so wrap the failure in one
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }
}
