package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Input is ignored, and each call returns resultFactory.create().
 * Here that is a refresh of the signed-in user's access token, emitting whether one came back.
 */
public class VoidTaskAdapter extends BaseUseCase {
    public ExpressSession authRepository;
    public ErrorConverter errorParser;
    public final CompositeDisposable running = new CompositeDisposable();

    public VoidTaskAdapter(WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
    }

    @Override
    public Observable convert(Object input) {
        Void ignored = (Void) input;
        return authRepository.refreshAccessToken();
    }

    @Override
    public Disposable execute(DisposableObserver observer) {
        Disposable disposable = super.execute(observer);
        running.add(disposable);
        return disposable;
    }

    /**
     * Stops the refreshes still running; their subscribers hear nothing more.
     */
    public void dispose() {
        running.clear();
    }
}
