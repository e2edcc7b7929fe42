package unnamed;


import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Objects;

public abstract class AbstractObservable implements l77 {

    public abstract void subscribeActual(Observer observer);

    @Override
    public final void b(Observer observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            p37.v(e);
            RxJavaPlugins.b(e);
            // only NullPointerException may leave this method, so wrap the failure in one
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }
}
