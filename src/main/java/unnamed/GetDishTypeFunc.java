package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Runs the getDishType call with the session it is given.
 */
public final class GetDishTypeFunc implements Function<String, ObservableSource<List<MenuCategory>>> {
    private final DishRepositoryImpl repository;
    private final long params;

    public GetDishTypeFunc(DishRepositoryImpl repository, long params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<List<MenuCategory>> apply(String session) {
        return (ObservableSource<List<MenuCategory>>) repository.getDishTypeResult(params, session);
    }
}
