package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.domain.model.CreateHolidayPrice;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the createHolidayPrice call with the session it is given.
 */
public final class CreateHolidayPriceFunc implements Function<String, ObservableSource<BaseResponse>> {
    private final DishRepositoryImpl repository;
    private final CreateHolidayPrice params;

    public CreateHolidayPriceFunc(DishRepositoryImpl repository, CreateHolidayPrice params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<BaseResponse> apply(String session) {
        return (ObservableSource<BaseResponse>) repository.createHolidayPriceResult(params, session);
    }
}
