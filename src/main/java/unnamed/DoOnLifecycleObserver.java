/*
 * Sits between an upstream source and a downstream Observer, running a consumer when the
 * subscription arrives and an action when the subscription is disposed. onSubscribe must come
 * first: it hands the upstream Disposable to the consumer, stores it, and passes this object
 * downstream as the Disposable. The upstream field also works as a terminal flag. Once it holds
 * DISPOSED, later onComplete and dispose calls do nothing, and a late onError goes to
 * RxJavaPlugins instead of downstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class DoOnLifecycleObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final Action onDisposeAction;
    public final ThrowingConsumer<? super Disposable> onSubscribeConsumer;
    /**
     * Null until onSubscribe stores a Disposable; it is set to DisposableHelper.DISPOSED after
     * disposal, after a terminal signal, or after the onSubscribe consumer fails.
     */
    public Disposable upstream;

    public DoOnLifecycleObserver(Observer<? super T> observer, ThrowingConsumer<? super Disposable> throwingConsumer, Action disposeAction) {
        this.downstream = observer;
        this.onSubscribeConsumer = throwingConsumer;
        this.onDisposeAction = disposeAction;
    }

    @Override // unnamed.Disposable
    public void dispose() {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            // The field is marked before the action runs, so a dispose re-entered from inside the
            // action sees DISPOSED and returns.
            this.upstream = disposableHelper;
            try {
                this.onDisposeAction.run();
            } catch (Throwable error) {
                // Fatal errors are rethrown; other failures of the dispose action are reported to
                // RxJavaPlugins instead of thrown, so the upstream below is still disposed.
                Exceptions.throwIfFatal(error);
                RxJavaPlugins.onError(error);
            }
            disposable.dispose();
        }
    }

    @Override // unnamed.Disposable
    public boolean isDisposed() {
        // Before onSubscribe this field is null and the call throws a NullPointerException; after
        // disposal it asks the DISPOSED constant.
        return this.upstream.isDisposed();
    }

    @Override // unnamed.Observer
    public void onComplete() {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onComplete();
        }
    }

    @Override // unnamed.Observer
    public void onError(Throwable error) {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onError(error);
        } else {
            // An error that arrives after termination or disposal cannot go downstream, so it goes
            // to the global error handler instead of being lost.
            RxJavaPlugins.onError(error);
        }
    }

    @Override // unnamed.Observer
    public void onNext(T value) {
        // Values are forwarded without checking the DISPOSED flag.
        this.downstream.onNext(value);
    }

    @Override // unnamed.Observer
    public void onSubscribe(Disposable disposable) {
        try {
            this.onSubscribeConsumer.accept(disposable);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            // When the consumer fails, the upstream is cancelled and this observer is marked
            // terminated; EmptyDisposable.error then gives downstream an onSubscribe before the
            // onError, keeping the usual signal order.
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(error, this.downstream);
            return;
        }
        // validate rejects a second onSubscribe while upstream is already set and disposes the new
        // Disposable, so downstream is subscribed at most once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
