package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the bulkDelete call with the session it is given.
 */
public final class BulkDeleteFunc implements Function<String, ObservableSource<Integer>> {
    private final DishRepositoryImpl repository;
    private final DishOrderRequest params;

    public BulkDeleteFunc(DishRepositoryImpl repository, DishOrderRequest params) {
        this.repository = repository;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<Integer> apply(String session) {
        return (ObservableSource<Integer>) repository.bulkDeleteResult(params, session);
    }
}
