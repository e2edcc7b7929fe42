/*
 * Turns a source of values into a Single that succeeds with its sole element, or with the default
 * when the source completes empty. The inner observer keeps the first element. On a second element
 * it disposes upstream and fails downstream with IllegalArgumentException. With neither an element
 * nor a non-null default it signals NoSuchElementException. A done flag keeps signals after the
 * terminal one from reaching downstream, and late errors go to RxJavaPlugins instead.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleElementOrDefault<T> extends Single<T> {
    public final SubscribableSource<? extends T> source;
    public final T defaultValue;

    public SingleElementOrDefault(SubscribableSource<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new SingleElementObserver<>(observer, defaultValue));
    }

    public static final class SingleElementObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public final T defaultValue;

        public Disposable upstream;

        public T value;

        public boolean done;

        public SingleElementObserver(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription and keeps the first upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            // A stored value means an element already arrived, so this second one ends the
            // sequence with an error.
            if (this.value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = value;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            T v = this.value;
            // The field is cleared once its value is taken. For example, an empty source with
            // default 5 emits 5, and with a null default it errors.
            this.value = null;
            if (v == null) {
                v = defaultValue;
            }
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
