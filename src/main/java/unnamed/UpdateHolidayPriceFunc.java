package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the updateHolidayPrice call with the session it is given.
 */
public final class UpdateHolidayPriceFunc implements Function<String, ObservableSource<ErrorResponse>> {
    private final DishRepositoryImpl repository;
    private final DishSchedule params;

    public UpdateHolidayPriceFunc(DishRepositoryImpl repository, DishSchedule params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<ErrorResponse> apply(String session) {
        return (ObservableSource<ErrorResponse>) repository.updateHolidayPriceResult(params, session);
    }
}
