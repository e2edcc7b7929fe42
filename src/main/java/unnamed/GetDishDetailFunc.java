package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService;
import com.dornelia.foody.nowmerchant.menu.domain.model.Dish;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the getDishDetail call with the session it is given.
 */
public final class GetDishDetailFunc implements Function<String, ObservableSource<Dish>> {
    private final DishRepositoryImpl repository;
    private final DishService.GetDishDetailParams params;

    public GetDishDetailFunc(DishRepositoryImpl repository, DishService.GetDishDetailParams params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<Dish> apply(String session) {
        return (ObservableSource<Dish>) repository.getDishDetailResult(params, session);
    }
}
