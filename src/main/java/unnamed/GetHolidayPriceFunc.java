package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the getHolidayPrice call with the session it is given.
 */
public final class GetHolidayPriceFunc implements Function<String, ObservableSource<MenuPeriod>> {
    private final DishRepositoryImpl repository;
    private final long params;

    public GetHolidayPriceFunc(DishRepositoryImpl repository, long params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<MenuPeriod> apply(String session) {
        return (ObservableSource<MenuPeriod>) repository.getHolidayPriceResult(params, session);
    }
}
