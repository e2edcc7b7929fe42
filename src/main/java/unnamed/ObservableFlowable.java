/*
 * Exposes an RxJava Observable as a Flowable: each subscription subscribes a new SourceSubscriber
 * to the source, which passes onNext, onError and onComplete straight to the Reactive Streams
 * subscriber and acts as its Subscription. Demand is not counted, so items flow at the
 * Observable's pace whatever is requested.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.disposables.Disposable;
public final class ObservableFlowable<T> extends Flowable<T> {
    public final Observable<T> source;

    public ObservableFlowable(Observable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new ObservableFlowable.SourceSubscriber(subscriber));
    }

    /**
     * Bridges the two protocols; the upstream Disposable is set in onSubscribe and must be present
     * before cancel is called.
     */
    public static final class SourceSubscriber<T> implements Observer<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public Disposable upstream;

        public SourceSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            this.upstream.dispose();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.upstream = disposable;
            // Upstream is stored before this is handed downstream, so a cancel issued inside the
            // downstream's onSubscribe can reach it.
            this.downstream.onSubscribe(this);
        }

        @Override
        public void request(long count) {
        }
    }
}
