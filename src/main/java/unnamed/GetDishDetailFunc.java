package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the getDishDetail call with the session it is given.
 */
public final class GetDishDetailFunc implements Function<String, ObservableSource<TimeRangesResponse>> {
    private final DishRepositoryImpl repository;
    private final DishService.GetDishDetailParams params;

    public GetDishDetailFunc(DishRepositoryImpl repository, DishService.GetDishDetailParams params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<TimeRangesResponse> apply(String session) {
        return (ObservableSource<TimeRangesResponse>) repository.getDishDetailResult(params, session);
    }
}
