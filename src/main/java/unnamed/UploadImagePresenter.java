package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Runs the parcel image uploads of the upload service and tells it how each went.
 */
public class UploadImagePresenter {
    public final UploadImageView view;
    public UploadImageUseCase useCase;
    public CompositeDisposable disposables = new CompositeDisposable();

    public UploadImagePresenter(UploadImageView view) {
        this.view = view;
    }

    /** Cancels the uploads still running; no upload starts after. */
    public void release() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
