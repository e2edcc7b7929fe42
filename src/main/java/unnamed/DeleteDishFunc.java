package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the deleteDish call with the session it is given.
 */
public final class DeleteDishFunc implements Function<String, ObservableSource<DishService.CreateUpdateDishResponse>> {
    private final DishRepositoryImpl repository;
    private final DishService.DeleteDishParam params;

    public DeleteDishFunc(DishRepositoryImpl repository, DishService.DeleteDishParam params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<DishService.CreateUpdateDishResponse> apply(String session) {
        return (ObservableSource<DishService.CreateUpdateDishResponse>) repository.deleteDishResult(params, session);
    }
}
