package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * A use case run with params: its stream works on the work scheduler and delivers on the result
 * scheduler. A use case overrides the one method that builds its stream from the params.
 */
public abstract class BaseUseCase<T, P> {
    private final WorkScheduler workScheduler;
    private final ResultScheduler resultScheduler;
    public P params;

    public BaseUseCase(WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        this.workScheduler = workScheduler;
        this.resultScheduler = resultScheduler;
    }

    public Disposable execute(DisposableObserver<T> observer) {
        Observable<? extends T> stream = Observable.defer(() -> buildObservable(params));
        return stream.subscribeOn(Schedulers.from(workScheduler))
                .observeOn(resultScheduler.getScheduler())
                .subscribeWith(observer);
    }

    public Observable<? extends T> buildObservable(P params) {
        return createObservable(params);
    }

    public Observable<? extends T> createObservable(P params) {
        return execute(params);
    }

    public Observable<? extends T> execute(P params) {
        return searchAddress(params);
    }

    public Observable<? extends T> searchAddress(P params) {
        return convert(params);
    }

    public Observable<? extends T> convert(P params) {
        return transform(params);
    }

    public Observable<? extends T> transform(P params) {
        throw new IllegalStateException(getClass().getName() + " builds no request");
    }
}
