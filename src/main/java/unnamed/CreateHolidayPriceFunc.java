package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the createHolidayPrice call with the session it is given.
 */
public final class CreateHolidayPriceFunc implements Function<String, ObservableSource<ErrorResponse>> {
    private final DishRepositoryImpl repository;
    private final ItemAvailabilityRequest params;

    public CreateHolidayPriceFunc(DishRepositoryImpl repository, ItemAvailabilityRequest params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<ErrorResponse> apply(String session) {
        return (ObservableSource<ErrorResponse>) repository.createHolidayPriceResult(params, session);
    }
}
