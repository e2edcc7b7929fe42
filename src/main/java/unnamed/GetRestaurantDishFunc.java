package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the getRestaurantDish call with the session it is given.
 */
public final class GetRestaurantDishFunc implements Function<String, ObservableSource<DishService.DishListResponse>> {
    private final DishRepositoryImpl repository;
    private final DishService.DishListParam params;

    public GetRestaurantDishFunc(DishRepositoryImpl repository, DishService.DishListParam params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<DishService.DishListResponse> apply(String session) {
        return (ObservableSource<DishService.DishListResponse>) repository.getRestaurantDishResult(params, session);
    }
}
