package unnamed;

import io.reactivex.Observable;

/**
 * Reads a page of bookings for the referrals asked for, or for the signed-in merchant when none is
 * asked for.
 */
public class OrderListUseCaseImpl extends OrderListUseCase {
    private final OrderRepository repository;
    public ExpressLocalStore configRepository;
    public ExpressSession sessionRepository;

    public OrderListUseCaseImpl(OrderRepository repository, WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<? extends OrderListReply> transform(OrderListRequest params) {
        if (sessionRepository != null) {
            params.referralIds = sessionRepository.referralIdsOr(params.referralIds);
        }
        return repository.getOrderList(params);
    }
}
