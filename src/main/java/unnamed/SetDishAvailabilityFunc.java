package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * Runs the setDishAvailabilityConfig call with the session it is given.
 */
public final class SetDishAvailabilityFunc implements Function<String, ObservableSource<Unit>> {
    private final DishRepositoryImpl repository;
    private final DishAvailabilityRequest params;

    public SetDishAvailabilityFunc(DishRepositoryImpl repository, DishAvailabilityRequest params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<Unit> apply(String session) {
        return (ObservableSource<Unit>) repository.setDishAvailabilityConfigResult(params, session);
    }
}
