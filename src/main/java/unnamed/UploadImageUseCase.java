package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Uploads the images of the order named by its params.
 */
public abstract class UploadImageUseCase extends BaseUseCase<Object, UploadImageParams> {
    public UploadImageUseCase(WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
    }

    public Disposable upload(DisposableObserver<Object> observer) {
        return execute(observer);
    }
}
