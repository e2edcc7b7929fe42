package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.domain.model.UpdateHolidayPrice;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the updateHolidayPrice call with the session it is given.
 */
public final class UpdateHolidayPriceFunc implements Function<String, ObservableSource<BaseResponse>> {
    private final DishRepositoryImpl repository;
    private final UpdateHolidayPrice params;

    public UpdateHolidayPriceFunc(DishRepositoryImpl repository, UpdateHolidayPrice params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<BaseResponse> apply(String session) {
        return (ObservableSource<BaseResponse>) repository.updateHolidayPriceResult(params, session);
    }
}
