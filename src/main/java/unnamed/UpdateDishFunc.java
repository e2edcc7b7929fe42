package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the updateDish call with the session it is given.
 */
public final class UpdateDishFunc implements Function<String, ObservableSource<DishService.CreateUpdateDishResponse>> {
    private final DishRepositoryImpl repository;
    private final DishService.CreateUpdateDishParams params;

    public UpdateDishFunc(DishRepositoryImpl repository, DishService.CreateUpdateDishParams params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<DishService.CreateUpdateDishResponse> apply(String session) {
        return (ObservableSource<DishService.CreateUpdateDishResponse>) repository.updateDishResult(params, session);
    }
}
