package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the createOutOfServiceDish call with the session it is given.
 */
public final class CreateOutOfServiceDishFunc implements Function<String, ObservableSource<Integer>> {
    private final DishRepositoryImpl repository;
    private final DishService.CreateOutOfServiceDishParams params;

    public CreateOutOfServiceDishFunc(DishRepositoryImpl repository, DishService.CreateOutOfServiceDishParams params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<Integer> apply(String session) {
        return (ObservableSource<Integer>) repository.createOutOfServiceDishResult(params, session);
    }
}
