package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the uploadPicture call with the session it is given.
 */
public final class UploadPictureFunc implements Function<String, ObservableSource<DishService.UploadPictureResponse>> {
    private final DishRepositoryImpl repository;
    private final DishService.UploadPictureParams params;

    public UploadPictureFunc(DishRepositoryImpl repository, DishService.UploadPictureParams params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<DishService.UploadPictureResponse> apply(String session) {
        return (ObservableSource<DishService.UploadPictureResponse>) repository.uploadPictureResult(params, session);
    }
}
